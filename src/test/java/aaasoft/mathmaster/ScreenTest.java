/*
 * Base for the screen tests: it starts MainActivity through Robolectric, acts on views by id, and
 * reads back texts and the fragment in main_frame. Clicks idle the main looper so that scheduled
 * fragment transactions run, while typing does not, so results are read directly after the text
 * changes.
 */
package aaasoft.mathmaster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import aaasoft.gc.R;
import app.fragments.AppState;

/** Starts MainActivity as the launcher does and drives its screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected MainActivity activity;

    /**
     * AppState fields are static and outlive each test, and other tests change lengthUnit, so it
     * is set back before each test.
     */
    @Before
    public void resetSharedState() {
        AppState.lengthUnit = "mm";
    }

    protected MainActivity start() {
        // setup takes the activity through creation to a resumed, visible state, the same as a
        // launch.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the fragment transactions that a click scheduled, so assertShown sees the
        // new screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void assertShown(Class<? extends Fragment> screen) {
        assertEquals(screen, shown().getClass());
    }
}
