/*
 * Checks the settings screens: a chosen unit appears in results and is saved, and a chosen
 * language is saved and the app restarts in it. It also checks how the unit symbol follows the
 * language, which radio a stored language checks, and the about page and its store link.
 */
package aaasoft.mathmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import aaasoft.gc.R;
import app.fragments.AboutFragment;
import app.fragments.AppState;
import app.fragments.LanguageSettingsFragment;
import app.fragments.TwodFragment;
import app.fragments.UnitsFragment;

public class SettingsScreensTest extends ScreenTest {

    /**
     * Reads the saved value straight from the application's preferences, giving null if the key
     * was never written.
     */
    private String saved(String preferences, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(preferences, Context.MODE_PRIVATE).getString(key, null);
    }

    private boolean checked(int radio) {
        return ((RadioButton) activity.findViewById(radio)).isChecked();
    }

    /** Chooses a language on the language screen and starts the MainActivity that it asks for. */
    private void chooseLanguage(int radio) {
        click(radio);
        // The click only requests a new MainActivity. Building one from that intent runs onCreate
        // again, which reads the saved language.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    }

    @Test
    public void aChosenUnitIsUsedInTheResultsAndSaved() {
        start();
        click(R.id.imageView2DUnits);
        assertShown(UnitsFragment.class);
        assertTrue(checked(R.id.mm));

        click(R.id.cm);
        // The unit is written to UnitPrefs as soon as its radio is clicked, before leaving the
        // screen.
        assertEquals("cm", saved("UnitPrefs", "unit"));
        click(R.id.imageViewBackUnits);
        assertShown(TwodFragment.class);

        click(R.id.imageView2dSquare);
        type(R.id.editTextSide2d, "3");
        // A square of side 3 gives 9, shown in the chosen unit.
        assertEquals("Area: 9 cm²", text(R.id.TextViewArea2d));

        click(R.id.back2d);
        click(R.id.imageView2DUnits);
        assertTrue(checked(R.id.cm));
    }

    @Test
    public void choosingFrenchSavesItAndRestartsTheAppInFrench() {
        start();
        click(R.id.imageView2DLanguages);
        assertShown(LanguageSettingsFragment.class);
        assertTrue(checked(R.id.EN));

        chooseLanguage(R.id.FR);
        // The language is stored under its own name as shown.
        assertEquals("Français", saved("LanguagePrefs", "Language"));
        assertEquals("Langue changée : Français", ShadowToast.getTextOfLatestToast());
        assertShown(TwodFragment.class);
        assertEquals("Formes 2D", activity.getTitle().toString());

        click(R.id.imageView2DLanguages);
        assertTrue(checked(R.id.FR));
        click(R.id.imageViewBackSettings);
        assertShown(TwodFragment.class);
    }

    @Test
    public void arabicSwitchesTheUnitSymbolToArabicScriptAndEnglishSwitchesItBack() {
        start();
        click(R.id.imageView2DUnits);
        click(R.id.cm);
        click(R.id.imageViewBackUnits);
        click(R.id.imageView2DLanguages);
        chooseLanguage(R.id.AR);
        // After cm was chosen, Arabic turns the symbol into its Arabic form, and English turns it
        // back to cm, so the chosen unit itself is kept.
        assertEquals("سم", AppState.lengthUnit);
        assertEquals("أشكال ثنائية الأبعاد", activity.getTitle().toString());

        click(R.id.imageView2DLanguages);
        chooseLanguage(R.id.EN);
        assertEquals("cm", AppState.lengthUnit);
        assertEquals("2D Shapes", activity.getTitle().toString());
    }

    @Test
    public void leavingArabicForALanguageOfTheSecondGroupSwitchesTheUnitBack() {
        start();
        click(R.id.imageView2DLanguages);
        chooseLanguage(R.id.AR);
        assertEquals("مم", AppState.lengthUnit);

        click(R.id.imageView2DLanguages);
        // Italian turns the symbol from Arabic back to the default mm.
        chooseLanguage(R.id.IT);
        assertEquals("mm", AppState.lengthUnit);
        assertEquals("Figure 2D", activity.getTitle().toString());
    }

    @Test
    public void theLanguageScreenChecksHindiOnItsOwnRadio() {
        // commit writes at once, so the language is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE)
                .edit().putString("Language", "हिंदी").commit();
        start();
        click(R.id.imageView2DLanguages);
        assertTrue(checked(R.id.HI));
        // The Hindi choice must check only its own radio and not the IN one.
        assertFalse(checked(R.id.IN));
    }

    @Test
    public void aboutShowsNameVersionAndCopyrightAndOpensTheStore() {
        start();
        click(R.id.imageViewAbout2D);
        assertShown(AboutFragment.class);
        assertEquals("Geometry Calculator", text(R.id.title_about));
        assertEquals("Version 1.32", text(R.id.version_about));
        assertEquals("© 2020-" + Calendar.getInstance().get(Calendar.YEAR) + " Acme Apps.", text(R.id.title_copyright));

        click(R.id.myStore);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the action and the host are checked, not the full address.
        assertEquals("play.google.com", store.getData().getHost());

        click(R.id.imageViewBackAbout);
        assertShown(TwodFragment.class);
    }
}
