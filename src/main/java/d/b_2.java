package d;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class b_2 {
    /** The NavController of the nav host with this id in the activity. */
    public static NavController g(Activity activity, int id) {
        return Navigation.findNavController(activity, id);
    }
}
