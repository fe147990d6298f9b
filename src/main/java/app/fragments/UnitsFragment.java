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

import aaasoft.gc.R;
import d.l.a.k;

public class UnitsFragment extends Fragment {

    public RadioButton mmRadio, cmRadio, mRadio, kmRadio, inRadio, ftRadio, ydRadio, miRadio;
     public UnitsFragment() {
        // Required empty public constructor
    }
    public SharedPreferences prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.f_3 != null) {
            this.f_3.getString("param1");
            this.f_3.getString("param2");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View unitsFragmentView = inflater.inflate(R.layout.fragment_units, container, false);
        AppState.threeDShown = false;
        AppState.unitsShown = true;
        AppState.aboutShown = false;
        AppState.languagesShown = false;

        prefs = f().getSharedPreferences("UnitPrefs", Context.MODE_PRIVATE);

        String unitPref = prefs.getString("unit", "NA");
         if(!unitPref.equals("NA")){
             AppState.unit = unitPref;
        }
        else{
            String preferenceSettingKey = "UnitPrefs";//key of the preference
            SharedPreferences.Editor editor = prefs.edit();
            if(s().getConfiguration().locale.getLanguage().equals("en")){
                editor.putString(preferenceSettingKey,"mm");
                AppState.unit = "mm";
                 unitPref = "mm";
            }
            else{
                editor.putString(preferenceSettingKey, "مم");
                AppState.unit = "مم";
                 unitPref = "مم";
            }
        }

        RadioGroup group =  unitsFragmentView.findViewById(R.id.units) ;
        f().setTitle(this.s().getString(R.string.unitSettings));

        AppState.currentScreen = "Units";
        d.i.b.b_2.K(this.k(), new e.b.b.a.a.x.c_2() {
            @Override
            public void a(e.b.b.a.a.x.b_2 initializationStatus) {

            }
        });

        RelativeLayout layout = unitsFragmentView.findViewById(R.id.adMobView);
        e.b.b.a.a.h adView = new e.b.b.a.a.h(k());
        adView.setAdSize(e.b.b.a.a.f.h);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        layout.addView(adView);
        e.b.b.a.a.e_2.a adBannerRequest = new e.b.b.a.a.e_2.a();
        e.b.b.a.a.e_2 ad = adBannerRequest.a();
        adView.a(ad);

        ImageView imageViewBackUnits = unitsFragmentView.findViewById(R.id.imageViewBackUnits) ;
        imageViewBackUnits.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment newFragment = new TwodFragment();
                k manager = UnitsFragment.this.r;
                d.l.a.a transaction = new d.l.a.a(manager);
                transaction.c(R.id.main_frame, newFragment, null);
                transaction.e();
            }
        });
        this.mmRadio = (RadioButton) unitsFragmentView.findViewById(R.id.mm);
        this.cmRadio = (RadioButton) unitsFragmentView.findViewById(R.id.cm);
        this.mRadio = (RadioButton) unitsFragmentView.findViewById(R.id.m);
        this.kmRadio = (RadioButton) unitsFragmentView.findViewById(R.id.km);
        this.inRadio = (RadioButton) unitsFragmentView.findViewById(R.id.in);
        this.ftRadio = (RadioButton) unitsFragmentView.findViewById(R.id.ft);
        this.ydRadio = (RadioButton) unitsFragmentView.findViewById(R.id.yd);
        this.miRadio = (RadioButton) unitsFragmentView.findViewById(R.id.mi);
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

        return unitsFragmentView;
    }
}
