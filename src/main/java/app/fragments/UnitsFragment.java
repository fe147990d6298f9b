/*
 * Lets the user choose the length unit. onCreateView reads the saved unit from the "UnitPrefs"
 * preferences file under the key "unit", copies it into AppState.lengthUnit or picks a
 * locale-based default, checks the matching radio button and then listens for changes. Each change
 * stores the checked button's text in AppState.lengthUnit and writes it back under "unit". The
 * view also updates the shared screen flags, shows a banner ad and offers a back icon that puts a
 * new TwodFragment into R.id.main_frame.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import aaasoft.gc.R;
import androidx.fragment.app.FragmentManager;

public class UnitsFragment extends Fragment {

    /**
     * These buttons are looked up in onCreateView and stay null until it runs.
     */
    public RadioButton mmRadio, cmRadio, mRadio, kmRadio, inRadio, ftRadio, ydRadio, miRadio;
     public UnitsFragment() {
        // Required empty public constructor
    }
    /**
     * Opened in onCreateView and kept in a field so the change listener can reuse it.
     */
    public SharedPreferences prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.getArguments().getString("param1");
            this.getArguments().getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View unitsFragmentView = inflater.inflate(R.layout.fragment_units, container, false);
        // Marks the units screen as the one shown and clears the flags of the 3D, about and
        // languages screens.
        AppState.threeDShown = false;
        AppState.unitsShown = true;
        AppState.aboutShown = false;
        AppState.languagesShown = false;

        // MODE_PRIVATE restricts the preferences file to this app.
        prefs = getActivity().getSharedPreferences("UnitPrefs", Context.MODE_PRIVATE);

        // "NA" is the marker for no stored value; a stored unit is copied into AppState.lengthUnit
        // unchanged.
        String unitPref = prefs.getString("unit", "NA");
         if(!unitPref.equals("NA")){
             AppState.lengthUnit = unitPref;
        }
        else{
            String preferenceSettingKey = "UnitPrefs";//key of the preference
            SharedPreferences.Editor editor = prefs.edit();
            // With no stored unit the default is millimetres: the English label "mm" when the
            // resources' language is "en", and the Arabic label for any other language. unitPref
            // is set as well, so the switch below checks the mm button.
            if(getResources().getConfiguration().locale.getLanguage().equals("en")){
                editor.putString(preferenceSettingKey,"mm");
                AppState.lengthUnit = "mm";
                 unitPref = "mm";
            }
            else{
                editor.putString(preferenceSettingKey, "مم");
                AppState.lengthUnit = "مم";
                 unitPref = "مم";
            }
        }

        RadioGroup group =  unitsFragmentView.findViewById(R.id.units) ;
        getActivity().setTitle(this.getResources().getString(R.string.unitSettings));

        AppState.currentScreen = "Units";
        MobileAds.initialize(this.getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        RelativeLayout layout = unitsFragmentView.findViewById(R.id.adMobView);
        AdView adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        // The back icon always opens a new TwodFragment in R.id.main_frame rather than popping a
        // back stack.
        ImageView imageViewBackUnits = unitsFragmentView.findViewById(R.id.imageViewBackUnits) ;
        imageViewBackUnits.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment newFragment = new TwodFragment();
                FragmentManager manager = UnitsFragment.this.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.main_frame, newFragment, null);
                transaction.commit();
            }
        });
        this.mmRadio = unitsFragmentView.findViewById(R.id.mm);
        this.cmRadio = unitsFragmentView.findViewById(R.id.cm);
        this.mRadio = unitsFragmentView.findViewById(R.id.m);
        this.kmRadio = unitsFragmentView.findViewById(R.id.km);
        this.inRadio = unitsFragmentView.findViewById(R.id.in);
        this.ftRadio = unitsFragmentView.findViewById(R.id.ft);
        this.ydRadio = unitsFragmentView.findViewById(R.id.yd);
        this.miRadio = unitsFragmentView.findViewById(R.id.mi);
        // Check the radio button of the current unit (English or Arabic label)
        switch (unitPref) {

            case "mm":case "مم":


                this.mmRadio.setChecked(true);
                break;
            case "m": case "م":
                this.mRadio.setChecked(true);
                break;
            case "cm": case "سم":
                this.cmRadio.setChecked(true);
                break;
            case "km": case "كم":
                this.kmRadio.setChecked(true);
                break;
            case "in": case "إنش":
                this.inRadio.setChecked(true);
                break;
            case "ft": case "قدم":
                this.ftRadio.setChecked(true);
                break;
            case "yd": case "يارد":
                this.ydRadio.setChecked(true);
                break;
            case "mi": case "ميل":
                this.miRadio.setChecked(true);
                break;

        }

        // Use the chosen unit in the results and remember it
        group.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup radioGroup, int checkedId ) {

                // The unit becomes the button's visible text rather than its id, so the saved
                // value follows the language of the layout at that moment, for example "cm" in
                // English.
                RadioButton checkedButton = radioGroup.findViewById( checkedId );
                AppState.lengthUnit = checkedButton.getText().toString();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("unit", AppState.lengthUnit);
                // commit() writes synchronously, so the new unit is on disk before the handler
                // returns, and it is read back by the getString call above the next time this
                // screen opens.
                editor.commit();
            }
        } );

        return unitsFragmentView;
    }
}
