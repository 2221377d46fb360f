package e;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity whose up navigation and action bar go by the short names its subclasses use.
 */
public class i_2 extends AppCompatActivity {
    /**
     * Routes through s so subclasses can replace the up behaviour and still reach the default.
     */
    @Override
    public boolean onSupportNavigateUp() {
        return s();
    }

    public boolean s() {
        return super.onSupportNavigateUp();
    }

    public a_2 q() {
        ActionBar actionBar = getSupportActionBar();
        // Null when the activity has no support action bar.
        return actionBar == null ? null : new a_2(actionBar);
    }
}
