/*
 * Shows an area calculator for one flat shape, picked by the fragment's tag, and rewrites the
 * result text as the user types. onCreateView binds every input and label and hides them all. It
 * then picks, by shape index, the picture, the formula text and only the inputs that shape needs.
 * One TextWatcher per input recomputes the area from its own text and its partner field's text,
 * and clears the result on empty, zero or unparseable input. Whole-number inputs are multiplied as
 * longs so the result prints without a fraction, while the back button swaps in the shape list and
 * onResume rebuilds the locale from the chosen language name.
 */
package app.fragments;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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

import androidx.fragment.app.FragmentManager;

import java.util.Locale;

import aaasoft.gc.R;

/**
 * Holds the views bound in onCreateView in public fields. Each field stays null until that method
 * has run, so nothing may read them earlier in the fragment's lifecycle.
 */
public class Calc2dFragment extends Fragment  {
    public TextView formula;
    /**
     * The shape name, read from the fragment tag. The watchers that switch on it compare it with
     * the same English names used when choosing the shape index, so any other name skips their
     * branches.
     */
    public String shape;
    /**
     * Copied once from AppState.lengthUnit when the view is created, and appended with a ² to
     * every result. A unit changed later shows only after the view is created again.
     */
    public String unit;
    /**
     * Only the Rectangle case shows this field, as the second side next to sideInput.
     */
    public EditText widthInput;
    public EditText radiusSmallInput;
    public EditText radiusBigInput;
    public EditText sideInput;
    public EditText baseInput;
    public EditText diagonal1Input;
    public EditText heightInput;
    public EditText diagonal2Input;
    public TextView labelA;
    public TextView labelR;
    public TextView labelP;
    public TextView labelB;
    public TextView labelH;
    public TextView labelW;
    public TextView labelBigR;
    public TextView labelQ;
    public ImageView back;
    /**
     * A new instance is created on each back click and placed into the main frame.
     */
    public TwodFragment shapeListFragment;
    public BottomNavigationView bottomNav;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public Calc2dFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // Load the shared interstitial ad if it isn't loaded yet
        if (!AppState.interstitialAd.isLoaded()) {
            // The request is only made when no ad is loaded yet, so a ready ad is not replaced
            // before it is shown.
            AppState.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // Runs on every view creation, so each visit to a shape calls show. onResume repeats the
        // same load-then-show pair.
        AppState.interstitialAd.show();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_calc2d, container, false);
        final ImageView image = view.findViewById(R.id.imageView2dShape);

        unit = AppState.lengthUnit;
        // The 2D item is made uncheckable while this screen is open. The back button's click
        // handler makes it checkable and checked again.
        BottomNavigationView bottomNavMenu = getActivity().findViewById(R.id.main_nav);
        bottomNavMenu.getMenu().findItem(R.id.nav_2d).setCheckable(false);
        // Marks the shared state as being on this calculator, and resets the three flags to false
        // on every view creation.
        AppState.currentScreen = "Calc2D";
        AppState.loaded = false;
        AppState.paused = false;
        AppState.visible = false;

        formula = view.findViewById(R.id.textViewFormula2d);

        widthInput = view.findViewById(R.id.editTextWidth2d);
        radiusSmallInput = view.findViewById(R.id.editTextRadiusr2d);
        radiusBigInput = view.findViewById(R.id.editTextRadiusR2d);
        sideInput = view.findViewById(R.id.editTextSide2d);
        baseInput = view.findViewById(R.id.editTextBase2d);
        diagonal1Input = view.findViewById(R.id.editTextDiag12d);
        diagonal2Input = view.findViewById(R.id.editTextDiag22d);
        heightInput = view.findViewById(R.id.editTextHeight2d);
        // Declared final because the anonymous watchers below capture it, and Java allows only
        // final or effectively final locals to be captured.
        final TextView area = view.findViewById(R.id.TextViewArea2d);

        labelA = view.findViewById(R.id.aLabel);
        labelR = view.findViewById(R.id.rLabel);
        labelP = view.findViewById(R.id.pLabel);
        labelB = view.findViewById(R.id.bLabel);
        labelH = view.findViewById(R.id.hLabel);
        labelW = view.findViewById(R.id.wLabel);
        labelBigR= view.findViewById(R.id.RLabel);
        labelQ = view.findViewById(R.id.qLabel);

        // The tag must be one of the shape names in the switch below. A null tag makes the switch
        // on a String throw NullPointerException.
        shape = getTag();

        // The title comes from shared state, not from the tag, so the two are set separately by
        // whoever opens this fragment.
        getActivity().setTitle(AppState.shapeName);

        widthInput = view.findViewById(R.id.editTextWidth2d);
        radiusSmallInput = view.findViewById(R.id.editTextRadiusr2d);
        radiusBigInput = view.findViewById(R.id.editTextRadiusR2d);
        sideInput = view.findViewById(R.id.editTextSide2d);
        baseInput = view.findViewById(R.id.editTextBase2d);
        diagonal1Input = view.findViewById(R.id.editTextDiag12d);
        diagonal2Input = view.findViewById(R.id.editTextDiag22d);
        heightInput = view.findViewById(R.id.editTextHeight2d);

        labelA = view.findViewById(R.id.aLabel);
        labelR = view.findViewById(R.id.rLabel);
        labelP = view.findViewById(R.id.pLabel);
        labelB = view.findViewById(R.id.bLabel);
        labelH = view.findViewById(R.id.hLabel);
        labelW = view.findViewById(R.id.wLabel);
        labelBigR= view.findViewById(R.id.RLabel);
        labelQ = view.findViewById(R.id.qLabel);

        // INVISIBLE keeps each field's layout space, so showing one shape's fields does not shift
        // the others. The switch below turns back on only the fields that are needed.
        widthInput.setVisibility(View.INVISIBLE);
        radiusSmallInput.setVisibility(View.INVISIBLE);
        radiusBigInput.setVisibility(View.INVISIBLE);
        sideInput.setVisibility(View.INVISIBLE);
        baseInput.setVisibility(View.INVISIBLE);
        diagonal1Input.setVisibility(View.INVISIBLE);
        diagonal2Input.setVisibility(View.INVISIBLE);
        heightInput.setVisibility(View.INVISIBLE);

        labelA.setVisibility(View.INVISIBLE);
        labelR.setVisibility(View.INVISIBLE);
        labelP.setVisibility(View.INVISIBLE);
        labelB.setVisibility(View.INVISIBLE);
        labelH.setVisibility(View.INVISIBLE);
        labelW.setVisibility(View.INVISIBLE);
        labelBigR.setVisibility(View.INVISIBLE);
        labelQ.setVisibility(View.INVISIBLE);

        // The fields are cleared before any watcher is attached, so this clearing triggers no area
        // calculation.
        widthInput.setText("");
        radiusSmallInput.setText("");
        radiusBigInput.setText("");
        sideInput.setText("");
        baseInput.setText("");
        diagonal1Input.setText("");
        diagonal2Input.setText("");
        heightInput.setText("");

        back = view.findViewById(R.id.back2d);

        // Going back builds a fresh shape list rather than popping the back stack. No
        // addToBackStack call is made, so the system back key does not return here through this
        // transaction.
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                shapeListFragment = new TwodFragment();
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Replace removes this fragment from main_frame, which ends its view and its
                // watchers.
                transaction.replace(R.id.main_frame, shapeListFragment, null);
                transaction.commit();

                // Restores the bottom bar colours and the 2D item's checked state that opening
                // this screen had changed.
                bottomNav = getActivity().findViewById(R.id.main_nav);
                bottomNav.setItemBackgroundResource(R.color.primary);
                bottomNav.setBackgroundResource(R.color.primary);
                bottomNav.getMenu().findItem(R.id.nav_2d).setCheckable(true);
                bottomNav.getMenu().findItem(R.id.nav_2d).setChecked(true);
            }
        });

        // Maps the tag to an index. Any unknown name gives -1, which matches no case below, so the
        // picture stays blank, the formula keeps its layout text and every input stays hidden.
        int shapeIndex;
        switch (shape){
            case "Square": shapeIndex = 0; break;
            case "Rectangle": shapeIndex = 1; break;
            case "Pentagon": shapeIndex = 2; break;
            case "Hexagon": shapeIndex = 3; break;
            case "Heptagon": shapeIndex = 4; break;
            case "Octagon": shapeIndex = 5; break;
            case "Circle": shapeIndex = 6; break;
            case "Ellipse": shapeIndex = 7; break;
            case "Triangle": shapeIndex = 8; break;
            case "Parallelogram": shapeIndex = 9; break;
            case "Kite": shapeIndex = 10; break;
            case "Rhombus": shapeIndex = 11; break;
            default: shapeIndex = -1;
        }

        // Each case sets the picture and a formula built from the localized area prefix plus a
        // fixed expression. It then makes visible only the matching input and label pairs.
        switch (shapeIndex){
            case 0: {
                image.setBackgroundResource(R.drawable.square2d);
                formula.setText(getResources().getString(R.string.area) +"a²");
                sideInput.setVisibility(View.VISIBLE);
                labelA.setVisibility(View.VISIBLE);
            }break;
            // A rectangle uses sideInput as a and widthInput as b. Both watchers multiply the two
            // fields together.
            case 1:{
                image.setBackgroundResource(R.drawable.rectangle2d);
                formula.setText(getResources().getString(R.string.area) +"ab");
                widthInput.setVisibility(View.VISIBLE);
                sideInput.setVisibility(View.VISIBLE);
                labelA.setVisibility(View.VISIBLE);
                labelW.setVisibility(View.VISIBLE);
            }break;
            case 2:{
                image.setBackgroundResource(R.drawable.pentagon2d);
                // The pentagon formula is only shown for the Arabic language
                if(AppState.language.equals("العربية")){
                    formula.setText(getResources().getString(R.string.area) +"5a² / 4tan(π/5)");
                    sideInput.setVisibility(View.VISIBLE);
                    labelA.setVisibility(View.VISIBLE);
                }
                else {
                    sideInput.setVisibility(View.VISIBLE);
                    labelA.setVisibility(View.VISIBLE);
                }
            }break;
            case 3:{
                image.setBackgroundResource(R.drawable.hexagon2d);
                formula.setText(getResources().getString(R.string.area) +"6a² / 4tan(π/6)");
                sideInput.setVisibility(View.VISIBLE);
                labelA.setVisibility(View.VISIBLE);
            }break;
            case 4:{
                image.setBackgroundResource(R.drawable.heptagon2d);
                formula.setText(getResources().getString(R.string.area) +"7a² / 4tan (π/7)");
                sideInput.setVisibility(View.VISIBLE);
                labelA.setVisibility(View.VISIBLE);
            }break;
            case 5:{
                image.setBackgroundResource(R.drawable.octagon2d);
                formula.setText(getResources().getString(R.string.area) +"8a² / 4tan(π/8)");
                sideInput.setVisibility(View.VISIBLE);
                labelA.setVisibility(View.VISIBLE);
            }break;
            // The circle and ellipse cases have no braces but end with break like the rest.
            case 6:
                image.setBackgroundResource(R.drawable.circle2d);
                formula.setText(getResources().getString(R.string.area) +"r²π");
                radiusSmallInput.setVisibility(View.VISIBLE);
                labelR.setVisibility(View.VISIBLE);
                break;
            case 7:
                image.setBackgroundResource(R.drawable.ellipse2d);
                formula.setText(getResources().getString(R.string.area) +"rRπ");
                radiusSmallInput.setVisibility(View.VISIBLE);
                radiusBigInput.setVisibility(View.VISIBLE);
                labelR.setVisibility(View.VISIBLE);
                labelBigR.setVisibility(View.VISIBLE);
                break;
            // The triangle and the parallelogram share the base and height fields, and differ only
            // in the halving step.
            case 8:{
                image.setBackgroundResource(R.drawable.triangle2d);
                formula.setText(getResources().getString(R.string.area) +"(bh)/2");
                baseInput.setVisibility(View.VISIBLE);
                heightInput.setVisibility(View.VISIBLE);
                labelB.setVisibility(View.VISIBLE);
                labelH.setVisibility(View.VISIBLE);
            }break;
            case 9:{
                image.setBackgroundResource(R.drawable.parallel2d);
                formula.setText(getResources().getString(R.string.area) +"bh");
                baseInput.setVisibility(View.VISIBLE);
                heightInput.setVisibility(View.VISIBLE);
                labelB.setVisibility(View.VISIBLE);
                labelH.setVisibility(View.VISIBLE);
            }break;
            // The kite and the rhombus share the two diagonal fields and the same pq/2
            // calculation.
            case 10:{
                image.setBackgroundResource(R.drawable.kite2d);
                formula.setText(getResources().getString(R.string.area) +"pq/2");
                diagonal1Input.setVisibility(View.VISIBLE);
                diagonal2Input.setVisibility(View.VISIBLE);
                labelP.setVisibility(View.VISIBLE);
                labelQ.setVisibility(View.VISIBLE);
            }break;
            case 11:{
                image.setBackgroundResource(R.drawable.rhombus2d);
                formula.setText(getResources().getString(R.string.area) +"(pq)/2");
                diagonal1Input.setVisibility(View.VISIBLE);
                diagonal2Input.setVisibility(View.VISIBLE);
                labelP.setVisibility(View.VISIBLE);
                labelQ.setVisibility(View.VISIBLE);
            }break;
        }

        // This watcher serves the square, the rectangle and the four regular polygons, because all
        // of them read sideInput.
        sideInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Blank text or text that parses to zero, such as 0 or 0.00, clears the
                    // result. Text that cannot be parsed, such as a lone dot, throws here and is
                    // cleared by the catch block.
                    if (!TextUtils.isEmpty(charSequence.toString().trim()) && Double.parseDouble( charSequence.toString()) != 0) {
                        // Regular polygons: n·a² / (4·tan(180°/n))
                        switch (shape) {
                            case "Square": {
                                // A dot decides the number type. For example, 3 is multiplied as
                                // longs to give 9, while 2.5 goes through Math.pow to give 6.25.
                                // Text like 1e3 has no dot, so Long.parseLong throws and the
                                // result is cleared.
                                if (sideInput.getText().toString().contains("."))
                                    area.setText(getResources().getString(R.string.area) + Math.pow(Double.parseDouble(sideInput.getText().toString()), 2) + " " + unit + "²");
                                else
                                    area.setText(getResources().getString(R.string.area) + Math.multiplyExact(Long.parseLong(sideInput.getText().toString()), Long.parseLong(sideInput.getText().toString())) + " " + unit + "²");
                            }
                            break;
                            // The area is only written once width holds text; until then the
                            // previous result text stays. For example, a side of 4 and a width of
                            // 2.5 give 10.0.
                            case "Rectangle": {

                                if (!TextUtils.isEmpty(widthInput.getText().toString().trim())) {
                                    if (widthInput.getText().toString().contains(".") || sideInput.getText().toString().contains("."))
                                        area.setText(getResources().getString(R.string.area) + Double.parseDouble(sideInput.getText().toString()) * Double.parseDouble(widthInput.getText().toString()) + " " + unit + "²");
                                    else
                                        area.setText(getResources().getString(R.string.area) + Math.multiplyExact(Long.parseLong(sideInput.getText().toString()), Long.parseLong(widthInput.getText().toString())) + " " + unit + "²");
                                }
                            }
                            break;
                            // For a = 1, tangent = 4·tan(36°) ≈ 2.9062, so the area ≈ 5 / 2.9062 ≈
                            // 1.7205.
                            case "Pentagon": {
                                double sides = 5;
                                // sides is a double, so 180 / sides divides as a double. With an
                                // int sides of 7 this would truncate to 25 degrees.
                                double tangent = 4 * Math.tan(Math.toRadians(180 / sides));
                                area.setText(getResources().getString(R.string.area) + Math.pow(Double.parseDouble(sideInput.getText().toString()), 2) * sides / tangent + " " + unit + "²");
                            }
                            break;
                            // For a = 2, tangent = 4·tan(30°) ≈ 2.3094, so the area ≈ 4·6 / 2.3094
                            // ≈ 10.392.
                            case "Hexagon": {
                                double sides = 6;
                                double tangent = 4 * Math.tan(Math.toRadians(180 / sides));
                                area.setText(getResources().getString(R.string.area) + Math.pow(Double.parseDouble(sideInput.getText().toString()), 2) * sides / tangent + " " + unit + "²");
                            }
                            break;
                            // For a = 1, tangent = 4·tan(22.5°) ≈ 1.6569, so the area ≈ 8 / 1.6569
                            // ≈ 4.8284.
                            case "Octagon": {
                                double sides = 8;
                                double tangent = 4 * Math.tan(Math.toRadians(180 / sides));
                                area.setText(getResources().getString(R.string.area) + Math.pow(Double.parseDouble(sideInput.getText().toString()), 2) * sides / tangent + " " + unit + "²");
                            }
                            break;
                            // Same pattern with seven sides. 180 / 7 ≈ 25.714 degrees goes into
                            // the tangent.
                            case "Heptagon": {
                                double sides = 7;
                                double tangent = 4 * Math.tan(Math.toRadians(180 / sides));
                                area.setText(getResources().getString(R.string.area) + Math.pow(Double.parseDouble(sideInput.getText().toString()), 2) * sides / tangent + " " + unit + "²");
                            }
                            break;
                            // Shapes that do not use the side field leave the result untouched
                            // when it changes.
                            default:break;
                        }
                    } else {
                        area.setText("");
                    }
                }
                catch (Exception e){
                    area.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // This watcher does not check the shape, because only the Rectangle case makes this field
        // visible.
        widthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Follows the same rules as the side watcher's Rectangle branch, with the
                    // factors in swapped order. For example, a width of 6 and a side of 7 give the
                    // long 42.
                    if ((!TextUtils.isEmpty(charSequence.toString().trim())) && Double.parseDouble( charSequence.toString()) != 0) {
                        if (!TextUtils.isEmpty(sideInput.getText().toString().trim())) {
                            if (widthInput.getText().toString().contains(".") || sideInput.getText().toString().contains("."))
                                area.setText(getResources().getString(R.string.area) + Double.parseDouble(widthInput.getText().toString()) * Double.parseDouble(sideInput.getText().toString()) + " " + unit + "²");
                            else
                                area.setText(getResources().getString(R.string.area) + Math.multiplyExact(Long.parseLong(widthInput.getText().toString()), Long.parseLong(sideInput.getText().toString())) + " " + unit + "²");
                        }
                    } else {
                        area.setText("");
                    }
                }
                catch (Exception e){
                    area.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // This watcher acts only for the names listed. Every other shape ignores height changes.
        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (!TextUtils.isEmpty(charSequence.toString().trim()) && Double.parseDouble( charSequence.toString()) != 0) {
                        switch (shape) {
                            case "Rectangle": {
                                if (!TextUtils.isEmpty(widthInput.getText().toString().trim())) {
                                    if (widthInput.getText().toString().contains(".") || heightInput.getText().toString().contains("."))
                                        area.setText(getResources().getString(R.string.area) + Double.parseDouble(widthInput.getText().toString()) * Double.parseDouble(heightInput.getText().toString()) + " " + unit + "²");
                                    else
                                        area.setText(getResources().getString(R.string.area) + Math.multiplyExact(Long.parseLong(widthInput.getText().toString()), Long.parseLong(heightInput.getText().toString())) + " " + unit + "²");
                                }
                            }
                            break;
                            // The triangle always uses doubles, because of the halving. For
                            // example, b = 3 and h = 5 give 15.0 / 2 = 7.5.
                            case "Triangle": {
                                if (!TextUtils.isEmpty(baseInput.getText().toString().trim())) {
                                    area.setText(getResources().getString(R.string.area) + (Double.parseDouble(baseInput.getText().toString()) * Double.parseDouble(heightInput.getText().toString())) / 2 + " " + unit + "²");
                                }
                            }
                            break;
                            // A parallelogram with whole-number base and height goes through
                            // multiplyExact. For example, b = 4 and h = 3 print 12, but 4.0 and 3
                            // print 12.0.
                            case "Parallelogram": {
                                if (!TextUtils.isEmpty(baseInput.getText().toString().trim())) {
                                    if (heightInput.getText().toString().contains(".") || baseInput.getText().toString().contains("."))
                                        area.setText(getResources().getString(R.string.area) + Double.parseDouble(baseInput.getText().toString()) * Double.parseDouble(heightInput.getText().toString()) + " " + unit + "²");
                                    else
                                        area.setText(getResources().getString(R.string.area) + Math.multiplyExact(Long.parseLong(baseInput.getText().toString()), Long.parseLong(heightInput.getText().toString())) + " " + unit + "²");
                                }
                            }
                            break;
                            default:
                                break;
                        }

                    } else {
                        area.setText("");
                    }
                }
                catch (Exception e){
                    area.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Mirrors the height watcher for the two shapes that read base. Whichever of the two
        // fields is edited second produces the result.
        baseInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (!TextUtils.isEmpty(charSequence.toString().trim()) && Double.parseDouble( charSequence.toString()) != 0) {
                        switch (shape) {
                            case "Parallelogram": {
                                if (!TextUtils.isEmpty(heightInput.getText().toString().trim())) {
                                    if (heightInput.getText().toString().contains(".") || baseInput.getText().toString().contains("."))
                                        area.setText(getResources().getString(R.string.area) + Double.parseDouble(baseInput.getText().toString()) * Double.parseDouble(heightInput.getText().toString()) + " " + unit + "²");
                                    else
                                        area.setText(getResources().getString(R.string.area) + Math.multiplyExact(Long.parseLong(baseInput.getText().toString()), Long.parseLong(heightInput.getText().toString())) + " " + unit + "²");
                                }
                            }
                            break;
                            case "Triangle": {
                                if (!TextUtils.isEmpty(heightInput.getText().toString().trim())) {
                                    area.setText(getResources().getString(R.string.area) + (Double.parseDouble(baseInput.getText().toString()) * Double.parseDouble(heightInput.getText().toString())) / 2 + " " + unit + "²");
                                }
                            }
                            break;
                            default:
                                break;
                        }
                    } else {
                        area.setText("");
                    }
                }
                catch (Exception e){
                    area.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A circle needs only this field. For r = 2 the area is 4·π ≈ 12.566, printed as a full
        // double.
        radiusSmallInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try {
                    if (!TextUtils.isEmpty(charSequence.toString().trim()) && Double.parseDouble( charSequence.toString()) != 0) {
                        switch (shape) {
                            case "Circle":
                                area.setText(getResources().getString(R.string.area) + (Math.pow(Double.parseDouble(radiusSmallInput.getText().toString()), 2) * Math.PI) + " " + unit + "²");
                                break;
                            // The ellipse waits for the big radius. For r = 2 and R = 3 the area
                            // is 6π ≈ 18.850.
                            case "Ellipse":
                                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                                    if (!TextUtils.isEmpty(radiusBigInput.getText().toString().trim()))
                                        area.setText(getResources().getString(R.string.area) + (Double.parseDouble(radiusSmallInput.getText().toString()) * Double.parseDouble(radiusBigInput.getText().toString()) * Math.PI) + " " + unit + "²");
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        area.setText("");
                    }
                }
                catch (Exception e){
                    area.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // This watcher does not switch on the shape, because only the Ellipse case shows the
        // big-radius field. It recomputes rRπ once the small radius holds text.
        radiusBigInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (!TextUtils.isEmpty(charSequence.toString().trim()) && Double.parseDouble( charSequence.toString()) != 0) {
                        if (!TextUtils.isEmpty(radiusSmallInput.getText().toString().trim()))
                            area.setText(getResources().getString(R.string.area) + (Double.parseDouble(radiusSmallInput.getText().toString()) * Double.parseDouble(radiusBigInput.getText().toString()) * Math.PI) + " " + unit + "²");
                    } else {
                        area.setText("");
                    }
                }
                catch (Exception e){
                    area.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The kite and the rhombus both land here. For p = 4 and q = 5 the result is 20.0 / 2 =
        // 10.0. Doubles are used throughout, so whole numbers still print with .0.
        diagonal1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (!TextUtils.isEmpty(charSequence.toString().trim()) && Double.parseDouble( charSequence.toString()) != 0) {
                        if (!TextUtils.isEmpty(diagonal2Input.getText().toString().trim()))
                            area.setText(getResources().getString(R.string.area) + (Double.parseDouble(diagonal1Input.getText().toString()) * Double.parseDouble(diagonal2Input.getText().toString())) / 2 + " " + unit + "²");
                    } else {
                        area.setText("");
                    }
                }
                catch (Exception e){
                    area.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The mirror of the first diagonal watcher. Whichever diagonal is filled last triggers the
        // first visible result.
        diagonal2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    if (!TextUtils.isEmpty(charSequence.toString().trim()) && Double.parseDouble( charSequence.toString()) != 0) {
                        if (!TextUtils.isEmpty(diagonal1Input.getText().toString().trim()))
                            area.setText(getResources().getString(R.string.area) + (Double.parseDouble(diagonal1Input.getText().toString()) * Double.parseDouble(diagonal2Input.getText().toString())) / 2 + " " + unit + "²");
                    } else {
                        area.setText("");
                    }
                }
                catch (Exception e){
                    area.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return view;
    }

    /**
     * Runs after onCreateView each time the fragment becomes active. It repeats the ad steps and
     * then applies the locale for the language saved in shared state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Load the shared interstitial ad if it isn't loaded yet
        if (!AppState.interstitialAd.isLoaded()) {
            AppState.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        AppState.interstitialAd.show();

        Resources resources = getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // A fresh Configuration is used, so only the locale and layout direction set below are
        // filled in before it is applied.
        Configuration config = new Configuration();

        // Apply the locale matching the selected language
        Locale LocalLang;

        // Maps each language display name to a language code. The comparison is exact, so a name
        // with any different spelling falls through to the final else.
        if (AppState.language.equals("English"))
        {
            LocalLang = new Locale("en");
        }

        else if (AppState.language.equals("العربية"))
        {
            LocalLang = new Locale("ar");
        }

        else if(AppState.language.equals("Français"))
        {
            LocalLang = new Locale("fr");
        }

        else if(AppState.language.equals("Deutsch"))
        {
            LocalLang = new Locale( "de");
        }

        else if (AppState.language.equals("Español")) {
            LocalLang = new Locale("es");
        }

        else if (AppState.language.equals("Türkçe")) {
            LocalLang = new Locale("tr");
        }

        else if (AppState.language.equals("Indonesia")) {
            // Indonesian uses the code in here, the older language code that Java's Locale class
            // has long used for Indonesian.
            LocalLang = new Locale("in");
        }
        else if (AppState.language.equals("P\u0443\u0441\u0441\u043a\u0438\u0439")) {
            LocalLang = new Locale("ru");
        }
        else if (AppState.language.equals("中文")) {
            LocalLang = new Locale("zh");
        }
        else if (AppState.language.equals("हिंदी")) {
            LocalLang = new Locale("hi");
        }
        else if (AppState.language.equals("Italiano")) {
            LocalLang = new Locale("it");
        }
        else if (AppState.language.equals("Malay")) {
            LocalLang = new Locale("ms");
        }
        else{
            LocalLang = new Locale( "en");
        }

        // Changes the process-wide default locale. The area numbers are built by string
        // concatenation, which uses Double.toString, so the dot decimal separator stays whatever
        // the locale.
        Locale.setDefault(LocalLang);
        config.locale = LocalLang;
        // Derives the layout direction from the locale, so Arabic gets right-to-left and the
        // others get left-to-right.
        config.setLayoutDirection(LocalLang);
        // Applies the new locale to the context's Resources, so later getString calls resolve
        // strings in the chosen language.
        resources.updateConfiguration(config, dm);
    }

    /**
     * Only hands the change on to the superclass. The locale work is done in onResume instead.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
