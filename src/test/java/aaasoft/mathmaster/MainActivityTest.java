/*
 * Checks that the activity opens on the 2D list with its title, that the bottom bar switches lists
 * and titles, and that a recreated activity keeps the 3D list and its checked item.
 */
package aaasoft.mathmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import aaasoft.gc.R;
import app.fragments.Fragment3D;
import app.fragments.TwodFragment;

public class MainActivityTest extends ScreenTest {

    @Test
    public void startShowsTheShapeListAndTheBottomBarSwitchesBetween2dAnd3d() {
        start();
        assertShown(TwodFragment.class);
        assertEquals("2D Shapes", activity.getTitle().toString());
        BottomNavigationView bottomNav = activity.findViewById(R.id.main_nav);
        assertTrue(bottomNav.getMenu().findItem(R.id.nav_2d).isChecked());

        bottomNav.setSelectedItemId(R.id.nav_3d);
        // setSelectedItemId calls the listener, whose fragment transaction is only scheduled, so
        // the looper is idled before the shown fragment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(Fragment3D.class);
        assertEquals("3D Shapes", activity.getTitle().toString());
        assertTrue(bottomNav.getMenu().findItem(R.id.nav_3d).isChecked());

        bottomNav.setSelectedItemId(R.id.nav_2d);
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(TwodFragment.class);
    }

    @Test
    public void the3dListStaysWhenTheActivityIsRecreated() {
        // An ActivityController is kept here instead of using start(), because recreate is needed
        // later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.main_nav)).setSelectedItemId(R.id.nav_3d);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate builds a new activity instance, so the field is pointed at it before any view
        // is looked up.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(Fragment3D.class);
        BottomNavigationView bottomNav = activity.findViewById(R.id.main_nav);
        assertTrue(bottomNav.getMenu().findItem(R.id.nav_3d).isChecked());
    }
}
