/*
 * Builds the main screen: it inflates a drawer layout, keeps its views in a binding, and wires the
 * toolbar and navigation drawer to the navigation controller, with home, the five chapters and
 * settings as top-level destinations. On a first launch, when the "first_time" flag in the
 * "settings" preferences is still true, it shows a language dialog that cannot be cancelled and
 * hides the content and header behind it. onResume recreates the activity whenever recreate_main
 * holds "1", which SettingsFragment.requestRecreate writes, and then resets it. s() handles the up
 * action by opening the drawer, popping the back stack or rebuilding the task from the graph, and
 * the options menu offers a share chooser.
 */
package com.tortavia.dastuurkajsl.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.j0_2;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.preference.PreferenceManager;

import c3.d_2;

import app.settings.DefaultBooleanSupplier;
import app.settings.FalseSupplier;
import app.settings.LanguageClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.jca.dastuurkajsl.R;

import e.i_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import util.AppInitializer;
import util.ContextLocalizer;

import y0.f_2;

public final class MainActivity extends i_2 {
    public static final int DEFAULT_STATE;

    /**
     * Built in onCreate; s() throws if it is still null, so up handling depends on onCreate having
     * run.
     */
    public AppBarConfiguration appBarConfiguration;

    /**
     * Set in onCreate; later code reads binding.c as the openable drawer and binding.d as the
     * NavigationView.
     */
    public j0_2 binding;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContextLocalizer.applyLocale(this);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent; the root must be a DrawerLayout or the cast below throws
        // ClassCastException.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) root;
        NavigationView navView = (NavigationView) d.a_2.c(root, R.id.nav_view);
        // nav_view is required, so a layout without it fails here with the resource name instead
        // of later with a bare null.
        if (navView == null) {
            String resourceName = root.getResources().getResourceName(R.id.nav_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new j0_2(drawerLayout, drawerLayout, navView);

        d2.e_2.d(drawerLayout, "binding.root");

        // Must come before the findViewById calls and the nav controller lookup, which search the
        // content view set here.
        setContentView(drawerLayout);

        RelativeLayout mainLayout = findViewById(R.id.main_content);
        AppBarLayout header = findViewById(R.id.header);

        // Mode 0 is private, and the default true makes a missing key count as a first launch.
        boolean firstTime = getSharedPreferences("settings", 0).getBoolean("first_time", true);

        // On first launch the content stays hidden until a language is chosen
        if (firstTime) {

            // The holder is created before the dialog so that it can be handed to the listener;
            // its e field is filled only after create().
            d_2<AlertDialog> dialogBox = new d_2<>();

            // This editor works on the default shared preferences, not on the "settings" file read
            // above, and goes to the listener.
            SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(this).edit();

            final String[] languages = new String[]{getString(R.string.som), getString(R.string.eng)};

            AlertDialog.Builder language = new AlertDialog.Builder(this);

            // Back presses and outside taps cannot dismiss the dialog.
            language.setCancelable(false);

            final String title = getResources().getString(R.string.choose_language);

            language.setTitle(title);

            final DialogInterface.OnClickListener onClickListener = new LanguageClickListener(languages, this, preferences, dialogBox);

            // A checked index of -1 leaves neither language selected.
            language.setSingleChoiceItems(languages, -1, onClickListener);

            AlertDialog dialog = language.create();
            dialogBox.e = dialog;

            dialog.show();

            // INVISIBLE keeps the views' layout space, unlike GONE, while the dialog is up.
            mainLayout.setVisibility(View.INVISIBLE);
            header.setVisibility(View.INVISIBLE);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        d2.e_2.d(toolbar, "findViewById(R.id.toolbar)");

        setSupportActionBar(toolbar);

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        final Integer[] topLevelDestinationIds = new Integer[]{R.id.home, R.id.chapter1, R.id.chapter2,
                R.id.chapter3, R.id.chapter4, R.id.chapter5, R.id.settings};

        d2.e_2.e(topLevelDestinationIds, "elements");

        // The ordered set is copied into a plain HashSet below, so its insertion order does not
        // carry into the configuration.
        final Collection topLevelDestinations = new LinkedHashSet(AppInitializer.mapCapacity(topLevelDestinationIds.length));

        d2.e_2.e(topLevelDestinationIds, "<this>");
        d2.e_2.e(topLevelDestinations, "destination");
        for (Object t : topLevelDestinationIds) topLevelDestinations.add(t);

        j0_2 binding = this.binding;
        if (binding == null) {
            d2.e_2.k("binding");
            throw null;
        }
        Set topLevelIds = new HashSet<>();
        topLevelIds.addAll(topLevelDestinations);
        // With the drawer as openable layout, top-level destinations show the drawer icon instead
        // of an up arrow.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelIds).setOpenableLayout(binding.c)
                .setFallbackOnNavigateUpListener(new FalseSupplier(DefaultBooleanSupplier.Instance)).build();

        this.appBarConfiguration = appBarConfiguration;

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        binding = this.binding;
        if (binding == null) {
            d2.e_2.k("binding");
            throw null;
        }

        NavigationView navigationView = (NavigationView) binding.d;
        d2.e_2.d(navigationView, "binding.navView");

        // Drawer item clicks navigate through the same controller, and the checked item follows
        // the current destination.
        NavigationUI.setupWithNavController(navigationView, navController);
    }

    @Override
    public void onResume() {
        super.onResume();

        String key = getString(R.string.recreate_main);
        d2.e_2.d(key, "getString(R.string.recreate_main)");

        // The default "0" means a missing key never triggers a recreation.
        boolean shouldRecreate = d2.e_2.a(getSharedPreferences("settings", 0).getString(key, "0"), "1");

        if (shouldRecreate) {
            // The flag is reset after this call; left at "1", every resumed instance would
            // recreate again.
            recreate();

            key = getString(R.string.recreate_main);
            d2.e_2.d(key, "getString(R.string.recreate_main)");

            SharedPreferences.Editor editor = getSharedPreferences("settings", 0).edit();
            editor.putString(key, "0");
            editor.apply();
        }
    }

    @Override
    public boolean s() {

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        AppBarConfiguration appBarConfiguration = this.appBarConfiguration;
        NavDestination target = null;
        if (appBarConfiguration == null) {
            d2.e_2.k("appBarConfiguration");
            throw null;
        }
        Openable openable = appBarConfiguration.getOpenableLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelIds = appBarConfiguration.getTopLevelDestinations();
        boolean handled;
        // At a top-level destination the drawer is opened instead of navigating up
        if (openable != null && currentDestination != null && f_2.b(currentDestination, topLevelIds)) {
            openable.open();
            handled = true;
        } else {
            boolean navigatedUp;
            navigateUp: {
                // Exactly one non-graph entry means the current screen is alone on the stack, so
                // the task is rebuilt toward a parent instead of popping to nothing.
                if (navController.getBackStack().stream().filter(entry -> !(entry.getDestination() instanceof NavGraph)).count() == 1) {
                    // Find the first parent graph whose start destination is not the current one
                    NavDestination destination = navController.getCurrentDestination();
                    int destinationId;
                    NavGraph parent;
                    // Example: the current screen is the start of graph G, and G is the start of
                    // the root graph; both steps match, the root has no parent, so navigatedUp is
                    // false and the fallback runs.
                    do {
                        destinationId = destination.getId();
                        parent = destination.getParent();
                        destination = parent;
                        if (destination == null) {
                            navigatedUp = false;
                            break navigateUp;
                        }
                    } while (parent.getStartDestination() == destinationId);
                    Bundle extras = new Bundle();
                    Activity activity = this;
                    // The original intent is forwarded only when it carries a data URI.
                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                        extras.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                    }
                    Context context = this;
                    Intent intent;
                    if (context instanceof Activity) {
                        // This class is an Activity, so the intent always targets MainActivity
                        // explicitly.
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    intent.addFlags(268468224);
                    NavGraph graph = navController.getGraph();
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    // The target is the first ancestor graph whose start destination differs from
                    // the child just left.
                    int targetId = destination.getId();
                    // Breadth-first search of the graph for the target destination
                    ArrayDeque<NavDestination> queue = new ArrayDeque<>();
                    queue.add(graph);
                    // The search stops at the first match, and continue keeps a matched node's
                    // children from being queued.
                    while (!queue.isEmpty() && target == null) {
                        NavDestination candidate = queue.poll();
                        if (candidate.getId() == targetId) {
                            target = candidate;
                            continue;
                        }
                        if (candidate instanceof NavGraph) {
                            NavGraph childGraph = (NavGraph) candidate;
                            Iterator<NavDestination> children = childGraph.iterator();
                            while (children.hasNext()) {
                                queue.add((NavDestination) children.next());
                            }
                        }
                    }
                    // An id absent from the graph fails with its resource name rather than
                    // building a broken deep link.
                    if (target == null) {
                        String displayName = context.getResources().getResourceName(targetId);
                        throw new IllegalArgumentException("Navigation destination " + displayName
                                + " cannot be found in the navigation graph " + graph);
                    }
                    intent.putExtra("android-support-nav:controller:deepLinkIds", f_2.buildDeepLinkIds(target));
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", extras);
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                    // Parent activities declared for this intent are placed ahead of a copy of it.
                    taskStackBuilder.addNextIntentWithParentStack(new Intent(intent));
                    // Every intent in the rebuilt stack carries the deep-link intent, not only the
                    // last one.
                    for (int index = 0; index < taskStackBuilder.getIntentCount(); index++) {
                        taskStackBuilder.editIntentAt(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStackBuilder.startActivities();
                    Activity finishing = this;
                    if (finishing != null) {
                        // The rebuilt task replaces this instance, so it is closed after the
                        // start.
                        finishing.finish();
                    }
                    navigatedUp = true;
                } else {
                    // False when nothing could be popped, which sends control to the fallback
                    // listener.
                    navigatedUp = navController.popBackStack();
                }
            }
            if (!navigatedUp) {
                AppBarConfiguration.OnNavigateUpListener fallbackListener = appBarConfiguration.getFallbackOnNavigateUpListener();
                handled = fallbackListener != null ? fallbackListener.onNavigateUp() : false;
            } else {
                handled = true;
            }
        }
        return (handled || super.s());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        d2.e_2.e(menu, "menu");

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);

        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        d2.e_2.e(item, "item");

        int id = item.getItemId();

        // Only share is handled here; every item, share included, still goes to the superclass
        // below.
        if (id == R.id.share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share));

            startActivity(Intent.createChooser(shareIntent, "Share"));
        }

        return super.onOptionsItemSelected(item);
    }
}
