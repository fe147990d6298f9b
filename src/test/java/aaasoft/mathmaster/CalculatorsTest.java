/*
 * Drives the 2D and 3D calculators through their input fields and checks the formatted results,
 * the error messages and the way back to each list. Where a result is irrational, the text is
 * parsed and compared within 1e-12 instead of as a string.
 */
package aaasoft.mathmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import aaasoft.gc.R;
import app.fragments.Calc2dFragment;
import app.fragments.Fragment3D;
import app.fragments.Shape3dFragment;
import app.fragments.TwodFragment;

public class CalculatorsTest extends ScreenTest {

    /**
     * The result must start with the label and end with a space and the unit. The number between
     * them is parsed, so "Area: 12.56… mm²" with label "Area: " and unit "mm²" yields 12.56…
     */
    private double number(String result, String label, String unit) {
        assertTrue(result, result.startsWith(label) && result.endsWith(" " + unit));
        return Double.parseDouble(result.substring(label.length(), result.length() - unit.length() - 1));
    }

    /**
     * Reads the checked state from the bottom bar's menu, which shows which list the bar marks as
     * current.
     */
    private boolean checked(int item) {
        return ((BottomNavigationView) activity.findViewById(R.id.main_nav)).getMenu().findItem(item).isChecked();
    }

    @Test
    public void rectangleShowsItsAreaAndBackReturnsToTheList() {
        start();
        click(R.id.imageView2dRectangle);
        assertShown(Calc2dFragment.class);
        // The shown calculator fragment carries the shape name as its tag, and the same name
        // becomes the activity title.
        assertEquals("Rectangle", shown().getTag());
        assertEquals("Rectangle", activity.getTitle().toString());
        assertEquals("Area: ab", text(R.id.textViewFormula2d));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editTextWidth2d).getVisibility());
        // The radius field is hidden with INVISIBLE rather than GONE for the rectangle.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.editTextRadiusr2d).getVisibility());

        type(R.id.editTextSide2d, "3");
        type(R.id.editTextWidth2d, "4");
        // Whole results print without a decimal part: 3×4 gives "12", while 3×2.5 gives "7.5". A
        // zero side empties the result instead of showing 0.
        assertEquals("Area: 12 mm²", text(R.id.TextViewArea2d));
        type(R.id.editTextWidth2d, "2.5");
        assertEquals("Area: 7.5 mm²", text(R.id.TextViewArea2d));
        type(R.id.editTextWidth2d, "0");
        assertEquals("", text(R.id.TextViewArea2d));

        click(R.id.back2d);
        assertShown(TwodFragment.class);
        // Leaving the calculator also leaves the bottom bar's 2D item checked.
        assertTrue(checked(R.id.nav_2d));
    }

    @Test
    public void circleAreaIsPiRSquaredAndAnEmptyRadiusClearsIt() {
        start();
        click(R.id.imageView2dCircle);
        type(R.id.editTextRadiusr2d, "2");
        // With r = 2 the area is π·2² = 4π ≈ 12.566, which has too many digits to compare as text.
        assertEquals(4 * Math.PI, number(text(R.id.TextViewArea2d), "Area: ", "mm²"), 1e-12);
        type(R.id.editTextRadiusr2d, "");
        assertEquals("", text(R.id.TextViewArea2d));
    }

    @Test
    public void cubeShowsVolumeAndSurfaceAndBackReturnsTo3dList() {
        start();
        click(R.id.imageView3D);
        click(R.id.imageView3dCube);
        assertShown(Shape3dFragment.class);
        assertEquals("Cube", activity.getTitle().toString());
        assertEquals("Volume: a³\nSurface area: 6a²", text(R.id.textViewFormula3d));

        type(R.id.editTextLength3d, "2");
        // With a = 2 the volume is 2³ = 8 and the surface is 6·2² = 24.
        assertEquals("Volume: 8 mm³", text(R.id.TextViewVolume13d));
        assertEquals("Surface area: 24 mm²", text(R.id.TextViewSurfaceArea13d));
        type(R.id.editTextLength3d, "0");
        assertEquals("", text(R.id.TextViewVolume13d));

        click(R.id.back3d);
        assertShown(Fragment3D.class);
        assertTrue(checked(R.id.nav_3d));
    }

    @Test
    public void triangularPrismUsesHeronsFormulaAndRejectsAnImpossibleTriangle() {
        start();
        click(R.id.imageView3D);
        click(R.id.imageView3dPrism);
        type(R.id.editTextAltitude3d, "10");
        type(R.id.editTextSideA3d, "3");
        type(R.id.editTextSideC3d, "5");
        type(R.id.editTextBase3d, "4");
        // For sides 3, 5 and 4, s = 6 and Heron gives √(6·3·1·2) = 6. The volume is 6·10 = 60, and
        // the surface is 2·6 + (3+5+4)·10 = 132. Unlike the cube, these results keep ".0".
        assertEquals("Volume: 60.0 mm³", text(R.id.TextViewVolume23d));
        assertEquals("Surface area: 132.0 mm²", text(R.id.TextViewSurfaceArea23d));

        type(R.id.editTextSideA3d, "1");
        type(R.id.editTextSideC3d, "1");
        type(R.id.editTextBase3d, "5");
        // With sides 1, 1 and 5 the base 5 is not below 1+1, so the volume field shows the error
        // text instead of a number.
        assertEquals("Error: b<a+c", text(R.id.TextViewVolume23d));
    }

    @Test
    public void regularTriangularPyramidHasAnEquilateralBase() {
        start();
        click(R.id.imageView3D);
        click(R.id.imageView3dTriPyramid);
        type(R.id.editTextBase3d, "2");
        type(R.id.editTextAltitude3d, "3");
        // For a = 2 and h = 3 the equilateral base is √3/4·4 = √3, so the volume is ⅓·√3·3 = √3.
        assertEquals(Math.sqrt(3), number(text(R.id.TextViewVolume13d), "Volume: ", "mm³"), 1e-12);
        // the faces' slant height runs from the base's inradius a/(2√3) to the apex
        assertEquals(Math.sqrt(3) + Math.sqrt(84), number(text(R.id.TextViewSurfaceArea13d), "Surface area: ", "mm²"), 1e-12);
        type(R.id.editTextBase3d, "4");
        // For a = 4 the base is 4√3 and the volume is 4√3. The inradius is 2/√3 and the slant
        // height is √(9 + 4/3), so the three faces give 6·√(31/3) = √372.
        assertEquals(4 * Math.sqrt(3), number(text(R.id.TextViewVolume13d), "Volume: ", "mm³"), 1e-12);
        assertEquals(4 * Math.sqrt(3) + Math.sqrt(372), number(text(R.id.TextViewSurfaceArea13d), "Surface area: ", "mm²"), 1e-12);
    }

    @Test
    public void torusNeedsTheTubeRadiusBelowTheRingRadius() {
        start();
        click(R.id.imageView3D);
        click(R.id.imageView3dTorus);
        type(R.id.editTextRadiusR3d, "2");
        type(R.id.editTextRadiusr3d, "3");
        // A tube radius of 3 is not below a ring radius of 2, so the error text takes the volume's
        // place.
        assertEquals("Error: r<R", text(R.id.TextViewVolume13d));
        type(R.id.editTextRadiusr3d, "1");
        // With R = 2 and r = 1, 2π²·R·r² = 4π².
        assertEquals(4 * Math.PI * Math.PI, number(text(R.id.TextViewVolume13d), "Volume: ", "mm³"), 1e-12);
    }

    @Test
    public void withNoNetworkATapShowsTheToastAndTheListStays() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before start, so onCreate records no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();
        click(R.id.imageView2dSquare);
        assertShown(TwodFragment.class);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());

        click(R.id.imageView3D);
        click(R.id.imageView3dSphere);
        assertShown(Fragment3D.class);
        // One toast comes from each shape tap. Opening the 3D list needs no network, and the count
        // of 2 shows it raised no toast.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
