/*
 * Shows a calculator for one 3D shape, chosen by the fragment's tag: cube, sphere, cuboid,
 * cylinder, cone, torus, square or triangular pyramid, or triangular prism. onCreateView shows
 * only that shape's inputs, picture and formula, then attaches a TextWatcher to every input
 * EditText. On each keystroke a watcher re-reads the related inputs, computes volume and surface
 * area, and writes them with the AppState unit into the result TextViews; blank, zero or
 * unparsable input clears every result. The shape name, unit and view fields are set once in
 * onCreateView and shared by all watchers. A back button swaps in a new Fragment3D, and an
 * interstitial ad is requested and shown both on view creation and on resume.
 */
package app.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import aaasoft.gc.R;
import androidx.fragment.app.FragmentManager;

import static java.lang.Long.parseLong;
import static java.lang.Math.PI;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

/**
 * The shape comes from getTag(), so the caller must add this fragment with one of the tag strings
 * matched in the switches below, for example "Cube" or "Triangular Prism"; any other tag leaves
 * every input and result hidden.
 */
public class Shape3dFragment extends Fragment {

    /**
     * Bundle keys for the two string arguments looked up in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Input fields, each with its own TextWatcher; which ones are visible depends on shapeName. In
     * the formulas lengthEdit is l (a for the cube), widthEdit w, radiusSmallEdit r,
     * radiusLargeEdit R, baseEdit b, altitudeEdit H, sideAEdit a and sideCEdit c.
     */
    public EditText widthEdit, baseEdit, altitudeEdit, radiusSmallEdit, radiusLargeEdit, lengthEdit, sideAEdit, sideCEdit;
    public ImageView backButton;
    /**
     * Labels for each input, the formula text and two pairs of result views; every shape writes to
     * volume1Text and SurfaceArea1Text except the triangular prism, which writes to volume2Text
     * and SurfaceArea2Text.
     */
    public TextView bLabel, rLabel, HLabel, wLabel, RLabel, cLabel, aLabel, lLabel, formulaText, volume1Text, SurfaceArea1Text, volume2Text, SurfaceArea2Text;

    /**
     * Assigned only inside the back button handler, to the new Fragment3D that replaces this one.
     */
    public Fragment3D previousFragment;
    /**
     * Looked up from the activity inside the back button handler.
     */
    public BottomNavigationView bottomNav;

    /**
     * Both are read once in onCreateView and then used by every watcher, so a later change to
     * AppState.lengthUnit shows up only after the view is recreated.
     */
    public String shapeName, unit;

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment.
     */
    public Shape3dFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Builds the screen in a fixed order: ad, inflation, hiding and clearing every input and
     * result, the back button, the fields for shapeName, and finally the watchers. The watchers
     * read the shared view fields and shapeName at each keystroke, so they must be attached after
     * those are assigned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requests a new interstitial only when the shared ad has none loaded, then calls show at
        // once; loadAd is asynchronous, so show runs whether or not that request has finished.
        if(!AppState.interstitialAd.isLoaded()) AppState.interstitialAd.loadAd(new AdRequest.Builder().build());
        AppState.interstitialAd.show();
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_calc3d, container, false);
        ImageView img3dShape = view.findViewById(R.id.imageView3dShape);
        // Makes the 3D item in the activity's bottom navigation non-checkable while this
        // calculator is open; the back button handler makes it checkable and checked again.
        BottomNavigationView bottomNav1 = getActivity().findViewById(R.id.main_nav);
        bottomNav1.getMenu().findItem(R.id.nav_3d).setCheckable(false);

        // Every result line ends with this unit plus a ³ or ² suffix.
        unit = AppState.lengthUnit;
        // The tag is the key for every switch below; it must not be null, because a switch on a
        // null String throws NullPointerException.
        shapeName = getTag();
        // Restores the activity title from the value kept in AppState.currentTitle.
        getActivity().setTitle(AppState.currentTitle);

        // These fields are read later by the back button handler and by every watcher.
        formulaText = view.findViewById(R.id.textViewFormula3d);
        widthEdit = view.findViewById(R.id.editTextWidth3d);
        radiusSmallEdit = view.findViewById(R.id.editTextRadiusr3d);
        radiusLargeEdit = view.findViewById(R.id.editTextRadiusR3d);
        baseEdit = view.findViewById(R.id.editTextBase3d);
        lengthEdit = view.findViewById(R.id.editTextLength3d);
        altitudeEdit = view.findViewById(R.id.editTextAltitude3d);
        sideAEdit = view.findViewById(R.id.editTextSideA3d);
        sideCEdit = view.findViewById(R.id.editTextSideC3d);
        lLabel = view.findViewById(R.id.lLabel3d);
        bLabel = view.findViewById(R.id.bLabel3d);
        rLabel = view.findViewById(R.id.rLabel3d);
        wLabel = view.findViewById(R.id.wLabel3d);
        RLabel = view.findViewById(R.id.RLabel3d);
        HLabel = view.findViewById(R.id.HLabel3d);
        aLabel = view.findViewById(R.id.aLabel3d);
        cLabel = view.findViewById(R.id.cLabel3d);
        SurfaceArea1Text = view.findViewById(R.id.TextViewSurfaceArea13d);
        SurfaceArea2Text = view.findViewById(R.id.TextViewSurfaceArea23d);
        volume1Text = view.findViewById(R.id.TextViewVolume13d);
        volume2Text = view.findViewById(R.id.TextViewVolume23d);

        // Hides every input, label and result view; the shape switch re-shows only what the
        // current shape uses, so a view left out of a case stays invisible. INVISIBLE keeps each
        // view's layout space, unlike GONE.
        widthEdit.setVisibility(View.INVISIBLE);
        radiusSmallEdit.setVisibility(View.INVISIBLE);
        radiusLargeEdit.setVisibility(View.INVISIBLE);
        baseEdit.setVisibility(View.INVISIBLE);
        lengthEdit.setVisibility(View.INVISIBLE);
        altitudeEdit.setVisibility(View.INVISIBLE);
        sideAEdit.setVisibility(View.INVISIBLE);
        sideCEdit.setVisibility(View.INVISIBLE);
        aLabel.setVisibility(View.INVISIBLE);
        bLabel.setVisibility(View.INVISIBLE);
        rLabel.setVisibility(View.INVISIBLE);
        wLabel.setVisibility(View.INVISIBLE);
        RLabel.setVisibility(View.INVISIBLE);
        HLabel.setVisibility(View.INVISIBLE);
        aLabel.setVisibility(View.INVISIBLE);
        cLabel.setVisibility(View.INVISIBLE);
        lLabel.setVisibility(View.INVISIBLE);
        volume1Text.setVisibility(View.INVISIBLE);
        SurfaceArea1Text.setVisibility(View.INVISIBLE);
        volume2Text.setVisibility(View.INVISIBLE);
        SurfaceArea2Text.setVisibility(View.INVISIBLE);

        // Empties results and inputs before any watcher is attached, so these setText calls do not
        // trigger a calculation.
        volume1Text.setText("");
        volume2Text.setText("");
        SurfaceArea1Text.setText("");
        SurfaceArea2Text.setText("");
        widthEdit.setText("");
        radiusSmallEdit.setText("");
        radiusLargeEdit.setText("");
        baseEdit.setText("");
        lengthEdit.setText("");
        altitudeEdit.setText("");
        sideAEdit.setText("");
        sideCEdit.setText("");

        // Records in shared AppState which screen is showing.
        AppState.currentScreen="Calc3D";
        backButton = view.findViewById(R.id.back3d);
        // Back navigation replaces whatever is in main_frame with a new untagged Fragment3D,
        // without adding to the back stack. It then restores the bottom navigation's colors and
        // its checked 3D item.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousFragment = new Fragment3D();
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.main_frame, previousFragment, null);
                // commit schedules the replacement rather than running it immediately, so the
                // navigation changes below still run while this fragment is attached.
                transaction.commit();

                bottomNav = getActivity().findViewById(R.id.main_nav);
                // Resets the item and bar backgrounds to the primary color resource.
                bottomNav.setItemBackgroundResource(R.color.design_default_color_primary);
                bottomNav.setBackgroundResource(R.color.design_default_color_primary);
                // Re-enables checking on the 3D item that onCreateView made non-checkable, then
                // marks it checked.
                bottomNav.getMenu().findItem(R.id.nav_3d).setCheckable(true);
                bottomNav.getMenu().findItem(R.id.nav_3d).setChecked(true);
            }
        });

        formulaText = view.findViewById(R.id.textViewFormula3d);
        widthEdit = view.findViewById(R.id.editTextWidth3d);
        radiusSmallEdit = view.findViewById(R.id.editTextRadiusr3d);
        radiusLargeEdit = view.findViewById(R.id.editTextRadiusR3d);
        baseEdit = view.findViewById(R.id.editTextBase3d);
        lengthEdit = view.findViewById(R.id.editTextLength3d);
        altitudeEdit = view.findViewById(R.id.editTextAltitude3d);
        sideAEdit = view.findViewById(R.id.editTextSideA3d);
        sideCEdit = view.findViewById(R.id.editTextSideC3d);
        SurfaceArea1Text = view.findViewById(R.id.TextViewSurfaceArea13d);
        SurfaceArea2Text = view.findViewById(R.id.TextViewSurfaceArea23d);
        volume1Text = view.findViewById(R.id.TextViewVolume13d);
        volume2Text = view.findViewById(R.id.TextViewVolume23d);
        lLabel = view.findViewById(R.id.lLabel3d);
        bLabel = view.findViewById(R.id.bLabel3d);
        rLabel = view.findViewById(R.id.rLabel3d);
        wLabel = view.findViewById(R.id.wLabel3d);
        RLabel = view.findViewById(R.id.RLabel3d);
        aLabel = view.findViewById(R.id.aLabel3d);
        cLabel = view.findViewById(R.id.cLabel3d);

        // Per-shape setup of picture, visible inputs with their labels, formula text and result
        // views. The case strings must match the tag exactly; an unmatched tag falls through with
        // nothing shown. Each formula is a localized volume or surface-area caption followed by
        // fixed math notation.
        switch (shapeName){
            case "Cube":
                img3dShape.setBackgroundResource(R.drawable.cube3d);
                lengthEdit.setVisibility(View.VISIBLE);
                lLabel.setVisibility(View.VISIBLE);
                // The cube shows only lengthEdit; its formulas call the side a.
                formulaText.setText(getResources().getString(R.string.volume)+"a³\n"+getResources().getString(R.string.surfaceArea)+"6a²");
                volume1Text.setVisibility(View.VISIBLE);
                SurfaceArea1Text.setVisibility(View.VISIBLE);
                break;
            case "Sphere":
                img3dShape.setBackgroundResource(R.drawable.sphere3d);
                radiusSmallEdit.setVisibility(View.VISIBLE);
                rLabel.setVisibility(View.VISIBLE);
                formulaText.setText(getResources().getString(R.string.volume)+"4/3 πr³\n"+getResources().getString(R.string.surfaceArea)+"4πr²");
                volume1Text.setVisibility(View.VISIBLE);
                SurfaceArea1Text.setVisibility(View.VISIBLE);
                break;
            case "Cuboid":
                img3dShape.setBackgroundResource(R.drawable.cuboid3d);
                lengthEdit.setVisibility(View.VISIBLE);
                widthEdit.setVisibility(View.VISIBLE);
                lLabel.setVisibility(View.VISIBLE);
                wLabel.setVisibility(View.VISIBLE);
                // The cuboid formulas treat the base as a w by w square, so volume is w²l and
                // surface 2w² + 4wl.
                formulaText.setText(getResources().getString(R.string.volume)+"w²l\n"+getResources().getString(R.string.surfaceArea)+"2w² + 4wl");
                volume1Text.setVisibility(View.VISIBLE);
                SurfaceArea1Text.setVisibility(View.VISIBLE);
                break;
            case "Cylinder":
                img3dShape.setBackgroundResource(R.drawable.cylinder3d);
                radiusSmallEdit.setVisibility(View.VISIBLE);
                altitudeEdit.setVisibility(View.VISIBLE);
                rLabel.setVisibility(View.VISIBLE);
                HLabel.setVisibility(View.VISIBLE);
                // Cylinder surface is the side 2πrH plus the two end discs 2πr².
                formulaText.setText(getResources().getString(R.string.volume)+"πr²H\n"+getResources().getString(R.string.surfaceArea)+"2πrH + 2r²π");
                volume1Text.setVisibility(View.VISIBLE);
                SurfaceArea1Text.setVisibility(View.VISIBLE);
                break;
            case "Cone":
                img3dShape.setBackgroundResource(R.drawable.cone3d);
                radiusSmallEdit.setVisibility(View.VISIBLE);
                altitudeEdit.setVisibility(View.VISIBLE);
                rLabel.setVisibility(View.VISIBLE);
                HLabel.setVisibility(View.VISIBLE);
                // Cone surface is the base plus the lateral area, with slant height √(H²+r²).
                formulaText.setText(getResources().getString(R.string.volume)+"πr²H/3\n"+getResources().getString(R.string.surfaceArea)+"πr(r+√(H²+r²))");
                volume1Text.setVisibility(View.VISIBLE);
                SurfaceArea1Text.setVisibility(View.VISIBLE);
                break;
            case "Torus":
                img3dShape.setBackgroundResource(R.drawable.torus3d);
                radiusSmallEdit.setVisibility(View.VISIBLE);
                radiusLargeEdit.setVisibility(View.VISIBLE);
                rLabel.setVisibility(View.VISIBLE);
                RLabel.setVisibility(View.VISIBLE);
                // Here r is the tube radius and R the distance to the tube center; the watchers
                // compute only when R > r.
                formulaText.setText(getResources().getString(R.string.volume)+"2π²r²R\n"+getResources().getString(R.string.surfaceArea)+"4π²Rr");
                volume1Text.setVisibility(View.VISIBLE);
                SurfaceArea1Text.setVisibility(View.VISIBLE);
                break;
            case "Regular Squared Pyramid":
                img3dShape.setBackgroundResource(R.drawable.squaredpyramid3d);
                // Square pyramid surface is the base b² plus four triangles of base b and slant
                // height √((b/2)²+H²), written as 2b times the slant height.
                formulaText.setText(getResources().getString(R.string.volume)+"b²H/3\n"+getResources().getString(R.string.surfaceArea)+
                        "b² + 2b√((b/2)² + h²)");
                baseEdit.setVisibility(View.VISIBLE);
                altitudeEdit.setVisibility(View.VISIBLE);
                bLabel.setVisibility(View.VISIBLE);
                HLabel.setVisibility(View.VISIBLE);
                volume1Text.setVisibility(View.VISIBLE);
                SurfaceArea1Text.setVisibility(View.VISIBLE);
                break;
            case "Regular Triangular Pyramid":
                img3dShape.setBackgroundResource(R.drawable.tripyamid3d);
                // When AppState.language equals the Arabic-script value, the caption and symbol
                // pieces are concatenated in a different order; the math shown is the same in both
                // branches.
                if(AppState.language.equals("العربية")){
                    formulaText.setText(getResources().getString(R.string.volume)+getResources().getString(R.string.baseArea)+
                            "H/3 x\n"+getResources().getString(R.string.surfaceArea)+getResources().getString(R.string.baseArea)+"\n+ 1.5 b √((b/(2√3))² + H²)");
                }else{
                    formulaText.setText(getResources().getString(R.string.volume)+getResources().getString(R.string.baseArea)+
                            "x H/3\n"+getResources().getString(R.string.surfaceArea)+getResources().getString(R.string.baseArea)+
                            "\n+ 1.5 b √((b/(2√3))² + H²)");
                }

                altitudeEdit.setVisibility(View.VISIBLE);
                baseEdit.setVisibility(View.VISIBLE);
                bLabel.setVisibility(View.VISIBLE);
                HLabel.setVisibility(View.VISIBLE);
                volume1Text.setVisibility(View.VISIBLE);
                SurfaceArea1Text.setVisibility(View.VISIBLE);
                break;
            // The prism is the only shape that uses volume2Text and SurfaceArea2Text, and the only
            // one that needs four inputs: sides a, b (baseEdit), c and height H.
            case "Triangular Prism":
                img3dShape.setBackgroundResource(R.drawable.triprism3d);
                if(AppState.language.equals("العربية")){
                    formulaText.setText(getResources().getString(R.string.volume)+getResources().getString(R.string.baseArea)+
                            "H x\n"+getResources().getString(R.string.surfaceArea)+"x2"+getResources().getString(R.string.baseArea)+
                            "\n+ H(a+b+c)");
                }else{
                    formulaText.setText(getResources().getString(R.string.volume)+getResources().getString(R.string.baseArea)+
                            " x H\n"+getResources().getString(R.string.surfaceArea)+"2 x "+getResources().getString(R.string.baseArea)+
                            "\n+ H(a+b+c)");
                }
                baseEdit.setVisibility(View.VISIBLE);
                altitudeEdit.setVisibility(View.VISIBLE);
                sideAEdit.setVisibility(View.VISIBLE);
                sideCEdit.setVisibility(View.VISIBLE);
                bLabel.setVisibility(View.VISIBLE);
                aLabel.setVisibility(View.VISIBLE);
                cLabel.setVisibility(View.VISIBLE);
                HLabel.setVisibility(View.VISIBLE);
                volume2Text.setVisibility(View.VISIBLE);
                SurfaceArea2Text.setVisibility(View.VISIBLE);
                break;
        }
        // Each of the eight watchers follows the same pattern. Blank text, or text parsing to 0
        // such as "0", "0.0" or "00", clears all four results. Otherwise the calculation for
        // shapeName runs once its other inputs are non-blank; while any is still blank, earlier
        // results stay as they are. Any exception, such as NumberFormatException for "." or "-"
        // alone or ArithmeticException from exact overflow, also clears all four results. This
        // watcher serves Cube and Cuboid, the shapes that show lengthEdit.
        lengthEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    // s is this field's new text; parseDouble ignores surrounding whitespace, and
                    // non-numeric text throws here and lands in the catch.
                    if(TextUtils.isEmpty(s.toString().trim()) || Double.parseDouble(s.toString())==0.0){
                        volume1Text.setText("");
                        volume2Text.setText("");
                        SurfaceArea1Text.setText("");
                        SurfaceArea2Text.setText("");
                    }else {
                        switch (shapeName) {
                            case "Cube":
                                if(TextUtils.isEmpty(lengthEdit.getText().toString().trim())) break;
                                // A decimal point selects double arithmetic; otherwise parseLong
                                // with multiplyExact keeps whole-number results exact and prints
                                // them without a trailing .0. Length 3 shows 27 and 54, while 1.5
                                // shows 3.375 and 13.5.
                                if(lengthEdit.getText().toString().contains(".")){
                                    volume1Text.setText(getResources().getString(R.string.volume)+pow(Double.parseDouble(lengthEdit.getText().toString()),3)+" "+unit+"³");
                                    SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+6*pow(Double.parseDouble(lengthEdit.getText().toString()),2)+" "+unit+"²");
                                }else{
                                    // multiplyExact throws ArithmeticException once a product
                                    // passes Long.MAX_VALUE, and the catch turns that into empty
                                    // results. 2097151 is the largest length whose cube still
                                    // fits; 2097152 (2²¹) cubes to 2⁶³ and overflows. Text like
                                    // "1e3" passes the zero check but fails parseLong, so it also
                                    // clears.
                                    volume1Text.setText(getResources().getString(R.string.volume)+(Math.multiplyExact(Math.multiplyExact((parseLong(lengthEdit.getText().toString())),(parseLong(lengthEdit.getText().toString()))),(parseLong(lengthEdit.getText().toString()))))+" "+unit+"³");
                                    SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(Math.multiplyExact(6,Math.multiplyExact((parseLong(lengthEdit.getText().toString())),(parseLong(lengthEdit.getText().toString())))))+" "+unit+"²");
                                }
                                break;
                            // Waits for widthEdit as well; if either text has a decimal point,
                            // both are parsed as double. With w=2 and l=3, volume is 2²·3 = 12 and
                            // surface 2·4 + 4·2·3 = 32.
                            case "Cuboid":
                                if(TextUtils.isEmpty(widthEdit.getText().toString().trim())) break;
                                if(lengthEdit.getText().toString().contains(".")||widthEdit.getText().toString().contains(".")){
                                    volume1Text.setText(getResources().getString(R.string.volume)+Double.parseDouble(lengthEdit.getText().toString())*(pow(Double.parseDouble(widthEdit.getText().toString()),2))+" "+unit+"³");
                                    SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+((pow(Double.parseDouble(widthEdit.getText().toString()),2))*2 + Double.parseDouble(widthEdit.getText().toString())*4*(Double.parseDouble(lengthEdit.getText().toString())))+" "+unit+"²");
                                }else{
                                    volume1Text.setText(getResources().getString(R.string.volume)+Math.multiplyExact(Math.multiplyExact((parseLong(lengthEdit.getText().toString())),(parseLong(widthEdit.getText().toString()))),(parseLong(widthEdit.getText().toString())))+" "+unit+"³");
                                    // The integer surface 2w² + 4wl uses addExact and
                                    // multiplyExact, so an overflow raises ArithmeticException
                                    // instead of wrapping to a wrong number.
                                    SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(Math.addExact(Math.multiplyExact(Math.multiplyExact((parseLong(widthEdit.getText().toString())),2),(parseLong(widthEdit.getText().toString()))), Math.multiplyExact(Math.multiplyExact(parseLong(widthEdit.getText().toString()),4),(parseLong(lengthEdit.getText().toString())))))+" "+unit+"²");
                                }
                                break;
                        }
                    }
                }catch (Exception e){
                    volume1Text.setText("");
                    volume2Text.setText("");
                    SurfaceArea1Text.setText("");
                    SurfaceArea2Text.setText("");
                }

            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Same cuboid calculation as the length watcher, without a shapeName check, because
        // widthEdit is shown only in the Cuboid case. It returns early, leaving results unchanged,
        // until lengthEdit has text.
        widthEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    if(TextUtils.isEmpty(s.toString().trim()) || Double.parseDouble(s.toString())==0.0){
                        volume1Text.setText("");
                        volume2Text.setText("");
                        SurfaceArea1Text.setText("");
                        SurfaceArea2Text.setText("");
                    }else {
                        if(TextUtils.isEmpty(lengthEdit.getText().toString().trim())) return;
                        if(widthEdit.getText().toString().contains(".")||lengthEdit.getText().toString().contains(".")){
                            volume1Text.setText(getResources().getString(R.string.volume)+Double.parseDouble(lengthEdit.getText().toString())*(pow(Double.parseDouble(widthEdit.getText().toString()),2))+" "+unit+"³");
                            SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+((pow(Double.parseDouble(widthEdit.getText().toString()),2))*2 + Double.parseDouble(widthEdit.getText().toString())*4*(Double.parseDouble(lengthEdit.getText().toString())))+" "+unit+"²");
                        }else{
                            volume1Text.setText(getResources().getString(R.string.volume)+Math.multiplyExact(Math.multiplyExact((parseLong(lengthEdit.getText().toString())),(parseLong(widthEdit.getText().toString()))),(parseLong(widthEdit.getText().toString())))+" "+unit+"³");
                            SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(Math.addExact(Math.multiplyExact(Math.multiplyExact((parseLong(widthEdit.getText().toString())),2),(parseLong(widthEdit.getText().toString()))),Math.multiplyExact(Math.multiplyExact((parseLong(widthEdit.getText().toString())),4),(parseLong(lengthEdit.getText().toString())))))+" "+unit+"²");
                        }
                    }
                }catch (Exception e){
                        volume1Text.setText("");
                        volume2Text.setText("");
                        SurfaceArea1Text.setText("");
                        SurfaceArea2Text.setText("");
                }

            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Height watcher for Cone, Cylinder and both pyramids, which write to the first result
        // pair, and for the Triangular Prism, which writes to the second pair. Shapes without a
        // case reach default and change nothing. surfaceArea is a field of this watcher instance
        // and serves as scratch for the prism only.
        altitudeEdit.addTextChangedListener(new TextWatcher() {
            public double surfaceArea;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    if(TextUtils.isEmpty(s.toString().trim()) || Double.parseDouble(s.toString())==0.0){
                        volume1Text.setText("");
                        volume2Text.setText("");
                        SurfaceArea1Text.setText("");
                        SurfaceArea2Text.setText("");
                    }else {
                        switch (shapeName) {
                            default:
                                break;
                            case "Cone":
                                // Cone with r=3 and H=4: volume is 9π·4/3 = 12π ≈ 37.70; the slant
                                // height is √(16+9) = 5, so surface is (3+5)·3π = 24π ≈ 75.40.
                                if(TextUtils.isEmpty(radiusSmallEdit.getText().toString().trim())) break;
                                // Each result is the caption, the number from Double.toString, a
                                // space, the unit and a power sign. Values print unrounded, like
                                // 37.69911184307752, and large ones switch to forms like 1.0E7.
                                volume1Text.setText(getResources().getString(R.string.volume)+(pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2))*PI*Double.parseDouble(altitudeEdit.getText().toString())/3+" "+unit+"³");
                                SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(Double.parseDouble(radiusSmallEdit.getText().toString())+sqrt(pow(Double.parseDouble(altitudeEdit.getText().toString()),2)+pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2)))*(Double.parseDouble(radiusSmallEdit.getText().toString())*PI)+" "+unit+"²");
                                break;
                            case "Cylinder":
                                if(TextUtils.isEmpty(radiusSmallEdit.getText().toString().trim())) break;
                                // Cylinder with r=1 and H=2: volume is 2π ≈ 6.28 and surface 4π +
                                // 2π = 6π ≈ 18.85.
                                volume1Text.setText(getResources().getString(R.string.volume)+(pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2))*PI*Double.parseDouble(altitudeEdit.getText().toString())+" "+unit+"³");
                                SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(2*PI*Double.parseDouble(radiusSmallEdit.getText().toString())*Double.parseDouble(altitudeEdit.getText().toString())+2*PI*pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2))+" "+unit+"²");
                                break;
                            case "Regular Squared Pyramid":
                                if(TextUtils.isEmpty(baseEdit.getText().toString().trim())) break;
                                // Square pyramid with b=6 and H=4: volume is 36·4/3 = 48; the
                                // slant height is √(9+16) = 5, so surface is 36 + 2·6·5 = 96.
                                volume1Text.setText(getResources().getString(R.string.volume)+((pow(Double.parseDouble(baseEdit.getText().toString()),2))*Double.parseDouble(altitudeEdit.getText().toString())/3)+" "+unit+"³");
                                SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+((pow(Double.parseDouble(baseEdit.getText().toString()),2)) + 2*Double.parseDouble(baseEdit.getText().toString())*(sqrt(pow(Double.parseDouble(baseEdit.getText().toString())/2,2)+pow(Double.parseDouble(altitudeEdit.getText().toString()),2))))+" "+unit+"²");
                                break;
                            case "Regular Triangular Pyramid":
                                if(TextUtils.isEmpty(baseEdit.getText().toString().trim())) break;
                                // Heron's formula on an equilateral triangle of side b gives
                                // semi-perimeter 1.5b and three equal factors s−b = 0.5b. The area
                                // comes to √3/4·b², which is 9√3 ≈ 15.59 for b=6.
                                double semiPerimeter = 1.5*Double.parseDouble(baseEdit.getText().toString());
                                double triangleArea = sqrt(semiPerimeter*(semiPerimeter-Double.parseDouble(baseEdit.getText().toString()))*(semiPerimeter-Double.parseDouble(baseEdit.getText().toString()))*(semiPerimeter-Double.parseDouble(baseEdit.getText().toString())));
                                volume1Text.setText(getResources().getString(R.string.volume)+(triangleArea)*Double.parseDouble(altitudeEdit.getText().toString())/3+" "+unit+"³");
                                // The lateral area is three faces of base b and slant height
                                // √(inradius² + H²), where b/(2√3) is the base triangle's
                                // inradius; 1.5b·slant equals 3·(b·slant/2). With b=6 and H=1:
                                // inradius √3, slant 2, lateral 18, surface ≈ 33.59, volume ≈
                                // 15.59/3 ≈ 5.20.
                                SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(triangleArea+1.5*Double.parseDouble(baseEdit.getText().toString())*(sqrt(pow(Double.parseDouble(baseEdit.getText().toString())/(2*sqrt(3)),2)+pow(Double.parseDouble(altitudeEdit.getText().toString()),2))))+" "+unit+"²");
                                break;
                            case "Triangular Prism":
                                // Besides H, the prism needs base, a and c. The
                                // triangle-inequality checks run in the order a, b, c; the first
                                // to fail writes its message to volume2Text, clears
                                // SurfaceArea2Text and leaves the switch. A side equal to the sum
                                // of the other two also fails, because the tests use >=. For a=1,
                                // b=2, c=3, a<5 and b<4 pass but c<3 fails.
                                if(TextUtils.isEmpty(baseEdit.getText().toString().trim()) || TextUtils.isEmpty(sideAEdit.getText().toString().trim()) || TextUtils.isEmpty(sideCEdit.getText().toString().trim())) break;
                                if(Double.parseDouble(sideAEdit.getText().toString())>=(Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))){ volume2Text.setText(getResources().getString(R.string.error)+"a<b+c"); SurfaceArea2Text.setText(""); break; }
                                if(Double.parseDouble(baseEdit.getText().toString())>=(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))){ volume2Text.setText(getResources().getString(R.string.error)+"b<a+c"); SurfaceArea2Text.setText(""); break; }
                                if(Double.parseDouble(sideCEdit.getText().toString())>=(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString()))){ volume2Text.setText(getResources().getString(R.string.error)+"c<a+b"); SurfaceArea2Text.setText(""); break; }
                                // Heron's formula gives the a, b, c triangle's area. Volume is
                                // that area times H; surface is two triangles plus the three side
                                // rectangles H(a+b+c). Sides 3, 4, 5 with H=10: s=6, area
                                // √(6·3·2·1) = 6, volume 60, surface 12 + 120 = 132.
                                double prismSemiPerimeter = (Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))/2;
                                double prismTriangleArea = sqrt(prismSemiPerimeter*(prismSemiPerimeter-Double.parseDouble(sideAEdit.getText().toString()))*(prismSemiPerimeter-Double.parseDouble(sideCEdit.getText().toString()))*(prismSemiPerimeter-Double.parseDouble(baseEdit.getText().toString())));
                                surfaceArea = 2*prismTriangleArea + Double.parseDouble(altitudeEdit.getText().toString())*(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()));
                                volume2Text.setText(getResources().getString(R.string.volume)+(prismTriangleArea)*Double.parseDouble(altitudeEdit.getText().toString())+" "+unit+"³");
                                SurfaceArea2Text.setText(getResources().getString(R.string.surfaceArea)+surfaceArea+" "+unit+"²");
                                break;
                        }
                    }
                }catch (Exception e){
                    volume1Text.setText("");
                    volume2Text.setText("");
                    SurfaceArea1Text.setText("");
                    SurfaceArea2Text.setText("");
                }

            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Base watcher for the two pyramids and the prism, using the same formulas as the height
        // watcher but waiting for H as the partner input. semiPerimeter, triangleArea and
        // surfaceArea are fields of this watcher instance, overwritten before each read.
        baseEdit.addTextChangedListener(new TextWatcher() {
            public double semiPerimeter, triangleArea, surfaceArea;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    if(TextUtils.isEmpty(s.toString().trim()) || Double.parseDouble(s.toString())==0.0){
                        volume1Text.setText("");
                        volume2Text.setText("");
                        SurfaceArea1Text.setText("");
                        SurfaceArea2Text.setText("");
                    }else {
                        switch (shapeName) {
                            case "Regular Squared Pyramid":
                                if(TextUtils.isEmpty(altitudeEdit.getText().toString().trim())) break;
                                volume1Text.setText(getResources().getString(R.string.volume)+((pow(Double.parseDouble(baseEdit.getText().toString()),2))*Double.parseDouble(altitudeEdit.getText().toString())/3)+" "+unit+"³");
                                SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+((pow(Double.parseDouble(baseEdit.getText().toString()),2)) + 2*Double.parseDouble(baseEdit.getText().toString())*(sqrt(pow(Double.parseDouble(baseEdit.getText().toString())/2,2)+pow(Double.parseDouble(altitudeEdit.getText().toString()),2))))+" "+unit+"²");
                                break;
                            case "Regular Triangular Pyramid":
                                if(TextUtils.isEmpty(altitudeEdit.getText().toString().trim())) break;
                                semiPerimeter = 1.5*Double.parseDouble(baseEdit.getText().toString());
                                triangleArea = sqrt(semiPerimeter*(semiPerimeter-Double.parseDouble(baseEdit.getText().toString()))*(semiPerimeter-Double.parseDouble(baseEdit.getText().toString()))*(semiPerimeter-Double.parseDouble(baseEdit.getText().toString())));
                                volume1Text.setText(getResources().getString(R.string.volume)+(triangleArea)*Double.parseDouble(altitudeEdit.getText().toString())/3+" "+unit+"³");
                                SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(triangleArea+1.5*Double.parseDouble(baseEdit.getText().toString())*(sqrt(pow(Double.parseDouble(baseEdit.getText().toString())/(2*sqrt(3)),2)+pow(Double.parseDouble(altitudeEdit.getText().toString()),2))))+" "+unit+"²");
                                break;
                            case "Triangular Prism":
                                if(TextUtils.isEmpty(altitudeEdit.getText().toString().trim()) || TextUtils.isEmpty(sideAEdit.getText().toString().trim()) || TextUtils.isEmpty(sideCEdit.getText().toString().trim())) break;
                                // Nested form of the height watcher's checks. Read outward, the
                                // else branches report a, b and c failures in the same priority,
                                // so both watchers give the same message for the same inputs.
                                if(Double.parseDouble(sideAEdit.getText().toString())<(Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))){
                                    if(Double.parseDouble(baseEdit.getText().toString())<(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))) {
                                        if(Double.parseDouble(sideCEdit.getText().toString())<(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString()))){
                                            semiPerimeter = (Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))/2;
                                            triangleArea = sqrt(semiPerimeter*(semiPerimeter-Double.parseDouble(sideAEdit.getText().toString()))*(semiPerimeter-Double.parseDouble(sideCEdit.getText().toString()))*(semiPerimeter-Double.parseDouble(baseEdit.getText().toString())));
                                            surfaceArea = 2*triangleArea + Double.parseDouble(altitudeEdit.getText().toString())*(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()));
                                            volume2Text.setText(getResources().getString(R.string.volume)+triangleArea*Double.parseDouble(altitudeEdit.getText().toString())+" "+unit+"³");
                                            SurfaceArea2Text.setText(getResources().getString(R.string.surfaceArea)+surfaceArea+" "+unit+"²");
                                        } else{
                                            volume2Text.setText(getResources().getString(R.string.error)+"c<a+b");
                                            SurfaceArea2Text.setText("");
                                        }
                                    } else{
                                        volume2Text.setText(getResources().getString(R.string.error)+"b<a+c");
                                        SurfaceArea2Text.setText("");
                                    }
                                } else {
                                    volume2Text.setText(getResources().getString(R.string.error)+"a<b+c");
                                    SurfaceArea2Text.setText("");
                                }
                                break;
                        }
                    }
                }catch (Exception e){
                    volume1Text.setText("");
                    volume2Text.setText("");
                    SurfaceArea1Text.setText("");
                    SurfaceArea2Text.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Side-a watcher for the prism only, since sideAEdit is shown only in that case. It
        // repeats the base watcher's checks and formulas.
        sideAEdit.addTextChangedListener(new TextWatcher() {
            public double surfaceArea;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    if(TextUtils.isEmpty(s.toString().trim()) || Double.parseDouble(s.toString())==0.0){
                        volume1Text.setText("");
                        volume2Text.setText("");
                        SurfaceArea1Text.setText("");
                        SurfaceArea2Text.setText("");
                    }else {
                        // Returns without touching the results until H, base and c all have text.
                        if(TextUtils.isEmpty(altitudeEdit.getText().toString().trim()) || TextUtils.isEmpty(baseEdit.getText().toString().trim()) || TextUtils.isEmpty(sideCEdit.getText().toString().trim())) return;
                        if(Double.parseDouble(sideAEdit.getText().toString())<(Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))){
                            if(Double.parseDouble(baseEdit.getText().toString())<(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))) {
                                if(Double.parseDouble(sideCEdit.getText().toString())<(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString()))){
                                    double semiPerimeter = (Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))/2;
                                    double triangleArea = sqrt(semiPerimeter*(semiPerimeter-Double.parseDouble(sideAEdit.getText().toString()))*(semiPerimeter-Double.parseDouble(sideCEdit.getText().toString()))*(semiPerimeter-Double.parseDouble(baseEdit.getText().toString())));
                                    surfaceArea = 2*triangleArea + Double.parseDouble(altitudeEdit.getText().toString())*(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()));
                                    volume2Text.setText(getResources().getString(R.string.volume)+triangleArea*Double.parseDouble(altitudeEdit.getText().toString())+" "+unit+"³");
                                    SurfaceArea2Text.setText(getResources().getString(R.string.surfaceArea)+surfaceArea+" "+unit+"²");
                                } else{
                                    volume2Text.setText(getResources().getString(R.string.error)+"c<a+b");
                                    SurfaceArea2Text.setText("");
                                }
                            } else{
                                volume2Text.setText(getResources().getString(R.string.error)+"b<a+c");
                                SurfaceArea2Text.setText("");
                            }
                        } else {
                            volume2Text.setText(getResources().getString(R.string.error)+"a<b+c");
                            SurfaceArea2Text.setText("");
                        }
                    }
                }catch (Exception e){
                    volume1Text.setText("");
                    volume2Text.setText("");
                    SurfaceArea1Text.setText("");
                    SurfaceArea2Text.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Side-c watcher for the prism only, mirroring the side-a watcher, with a, base and H as
        // the inputs it waits for.
        sideCEdit.addTextChangedListener(new TextWatcher() {
            public double surfaceArea;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    if(TextUtils.isEmpty(s.toString().trim()) || Double.parseDouble(s.toString())==0.0){
                        volume1Text.setText("");
                        volume2Text.setText("");
                        SurfaceArea1Text.setText("");
                        SurfaceArea2Text.setText("");
                    }else {
                        // Returns without touching the results until H, a and base all have text.
                        if(TextUtils.isEmpty(altitudeEdit.getText().toString().trim()) || TextUtils.isEmpty(sideAEdit.getText().toString().trim()) || TextUtils.isEmpty(baseEdit.getText().toString().trim())) return;
                        if(Double.parseDouble(sideAEdit.getText().toString())<(Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))){
                            if(Double.parseDouble(baseEdit.getText().toString())<(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))) {
                                if(Double.parseDouble(sideCEdit.getText().toString())<(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString()))){
                                    double semiPerimeter = (Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()))/2;
                                    double triangleArea = sqrt(semiPerimeter*(semiPerimeter-Double.parseDouble(sideAEdit.getText().toString()))*(semiPerimeter-Double.parseDouble(sideCEdit.getText().toString()))*(semiPerimeter-Double.parseDouble(baseEdit.getText().toString())));
                                    surfaceArea = 2*triangleArea + Double.parseDouble(altitudeEdit.getText().toString())*(Double.parseDouble(sideAEdit.getText().toString())+Double.parseDouble(baseEdit.getText().toString())+Double.parseDouble(sideCEdit.getText().toString()));
                                    volume2Text.setText(getResources().getString(R.string.volume)+triangleArea*Double.parseDouble(altitudeEdit.getText().toString())+" "+unit+"³");
                                    SurfaceArea2Text.setText(getResources().getString(R.string.surfaceArea)+surfaceArea+" "+unit+"²");
                                } else{
                                    volume2Text.setText(getResources().getString(R.string.error)+"c<a+b");
                                    SurfaceArea2Text.setText("");
                                }
                            } else{
                                volume2Text.setText(getResources().getString(R.string.error)+"b<a+c");
                                SurfaceArea2Text.setText("");
                            }
                        } else {
                            volume2Text.setText(getResources().getString(R.string.error)+"a<b+c");
                            SurfaceArea2Text.setText("");
                        }
                    }
                }catch (Exception e){
                    volume1Text.setText("");
                    volume2Text.setText("");
                    SurfaceArea1Text.setText("");
                    SurfaceArea2Text.setText("");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Small-radius watcher for Cone, Cylinder, Torus and Sphere; other shapes reach default
        // and change nothing.
        radiusSmallEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    if(TextUtils.isEmpty(s.toString().trim()) || Double.parseDouble(s.toString())==0.0){
                        volume1Text.setText("");
                        volume2Text.setText("");
                        SurfaceArea1Text.setText("");
                        SurfaceArea2Text.setText("");
                    }else {
                        switch (shapeName) {
                            default:
                                break;
                            case "Cone":
                                if(TextUtils.isEmpty(altitudeEdit.getText().toString().trim())) break;
                                if(TextUtils.isEmpty(altitudeEdit.getText().toString().trim())) break;
                                volume1Text.setText(getResources().getString(R.string.volume)+(pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2))*PI*Double.parseDouble(altitudeEdit.getText().toString())/3+" "+unit+"³");
                                SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(Double.parseDouble(radiusSmallEdit.getText().toString())+sqrt(pow(Double.parseDouble(altitudeEdit.getText().toString()),2)+pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2)))*(Double.parseDouble(radiusSmallEdit.getText().toString())*PI)+" "+unit+"²");
                                break;
                            case "Cylinder":
                                if(TextUtils.isEmpty(altitudeEdit.getText().toString().trim())) break;
                                volume1Text.setText(getResources().getString(R.string.volume)+(pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2))*PI*Double.parseDouble(altitudeEdit.getText().toString())+" "+unit+"³");
                                SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(2*PI*Double.parseDouble(radiusSmallEdit.getText().toString())*Double.parseDouble(altitudeEdit.getText().toString())+2*PI*pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2))+" "+unit+"²");
                                break;
                            // The torus needs R as well, strictly greater than r; otherwise
                            // volume1Text shows the error and the surface result is cleared. With
                            // r=1 and R=2: volume 2π·2·π·1² = 4π² ≈ 39.48, surface 2π·2·2π·1 = 8π²
                            // ≈ 78.96.
                            case "Torus":
                                if(TextUtils.isEmpty(radiusLargeEdit.getText().toString().trim())) break;
                                if(Double.parseDouble(radiusLargeEdit.getText().toString())>Double.parseDouble(radiusSmallEdit.getText().toString())){
                                    volume1Text.setText(getResources().getString(R.string.volume)+(2*PI*(Double.parseDouble(radiusLargeEdit.getText().toString()))*(PI*(pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2))))+" "+unit+"³");
                                    SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(2*PI*(Double.parseDouble(radiusLargeEdit.getText().toString()))*(Double.parseDouble(radiusSmallEdit.getText().toString())*2*PI))+" "+unit+"²");
                                } else{
                                    volume1Text.setText(getResources().getString(R.string.error)+"r<R");
                                    SurfaceArea1Text.setText("");
                                }
                                break;
                            case "Sphere":
                                // The sphere needs no other input. 4.0/3 forces floating division,
                                // since 4/3 in integer arithmetic is 1. For r=3, volume and
                                // surface are both 36π ≈ 113.10.
                                volume1Text.setText(getResources().getString(R.string.volume)+(pow(Double.parseDouble(radiusSmallEdit.getText().toString()),3))*(4.0/3*PI)+" "+unit+"³");
                                SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2))*(4*PI)+" "+unit+"²");
                                break;
                        }
                    }
                }catch (Exception e){
                    volume1Text.setText("");
                    volume2Text.setText("");
                    SurfaceArea1Text.setText("");
                    SurfaceArea2Text.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Large-radius watcher for the torus, the only shape that shows radiusLargeEdit. It uses
        // the torus check and formulas from the small-radius watcher, and its error text states
        // the same R > r rule from R's side.
        radiusLargeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    if(TextUtils.isEmpty(s.toString().trim()) || Double.parseDouble(s.toString())==0.0){
                        volume1Text.setText("");
                        volume2Text.setText("");
                        SurfaceArea1Text.setText("");
                        SurfaceArea2Text.setText("");
                    }else {
                        // Returns, leaving results unchanged, until the small radius has text.
                        if(TextUtils.isEmpty(radiusSmallEdit.getText().toString().trim())) return;
                        if(Double.parseDouble(radiusLargeEdit.getText().toString())>Double.parseDouble(radiusSmallEdit.getText().toString())){
                            volume1Text.setText(getResources().getString(R.string.volume)+(2*PI*(Double.parseDouble(radiusLargeEdit.getText().toString()))*(PI*(pow(Double.parseDouble(radiusSmallEdit.getText().toString()),2))))+" "+unit+"³");
                            SurfaceArea1Text.setText(getResources().getString(R.string.surfaceArea)+(2*PI*(Double.parseDouble(radiusLargeEdit.getText().toString()))*(Double.parseDouble(radiusSmallEdit.getText().toString())*2*PI))+" "+unit+"²");
                        } else{
                            volume1Text.setText(getResources().getString(R.string.error)+"R>r");
                            SurfaceArea1Text.setText("");
                        }
                    }
                }catch (Exception e){
                    volume1Text.setText("");
                    volume2Text.setText("");
                    SurfaceArea1Text.setText("");
                    SurfaceArea2Text.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        return view;
    }

    /**
     * Runs after onCreateView when the fragment first appears and again each time it returns to
     * the foreground, repeating the load-if-needed and show step on the shared ad.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!AppState.interstitialAd.isLoaded()) AppState.interstitialAd.loadAd(new AdRequest.Builder().build());
        AppState.interstitialAd.show();
    }
}
