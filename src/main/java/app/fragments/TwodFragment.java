package app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import aaasoft.gc.R;
import d.l.a.k;

import java.util.Locale;

public class TwodFragment extends Fragment {
    public   ImageView squareIcon, rectangleIcon, parallelogramIcon, rhombusIcon
            , triangleIcon, pentagonIcon, hexagonIcon, heptagonIcon, octagonIcon, circleIcon, ellipseIcon
            , kiteIcon, aboutIcon, threeDIcon, units2DIcon, languages2DIcon;

    public   BottomNavigationView bottomNav;

    public static void replaceFragment(TwodFragment currentFragment, Fragment destFragment, String tag) {
        k manager = currentFragment.r;
        d.l.a.a transaction = new d.l.a.a(manager);
        transaction.c(R.id.main_frame, destFragment,tag);
        transaction.e();
    }
    public TwodFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.f_3 != null) {
            this.f_3.getString("param1");
            this.f_3.getString("param2");
        }
    }

    // Applies the locale matching the language selected in AppState.language
    public static void applyLanguage(Context context) {
        Locale currentLocale = context.getResources().getConfiguration().locale;
        Locale locale =  new Locale("en");;
         if(AppState.language.equals("English")){
            locale = new Locale("en");
        }
        else if(AppState.language.equals("العربية")){
            locale = new Locale("ar");
        }
        else if(AppState.language.equals("Français")){
            locale = new Locale("fr");
        }
        else if(AppState.language.equals("Deutsch")){
            locale = new Locale("de");
        }
        else if(AppState.language.equals("Español")){
            locale = new Locale("es");
        }
        else if(AppState.language.equals("Türkçe")){
            locale = new Locale("tr");
        }
        else if(AppState.language.equals("Indonesia")){
            locale = new Locale("in");
        }
        else if(AppState.language.equals("P\u0443\u0441\u0441\u043a\u0438\u0439")){
            locale = new Locale("ru");
        }
        else if(AppState.language.equals("中文")){
            locale = new Locale("zh");
        }
        else if(AppState.language.equals("हिंदी")){
            locale = new Locale("hi");
        }
        else if(AppState.language.equals("Italiano")){
            locale = new Locale("it");
        }
        else if(AppState.language.equals("Malay")){
            locale = new Locale("ms");
        }
        else{
        locale = new Locale("en");
    }

        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale=locale;
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    

    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View twodFragmentView = inflater.inflate(R.layout.fragment_twod, container, false);
        f().setTitle(this.s().getString(R.string.twod));
        d.i.b.b_2.K(this.k(), new e.b.b.a.a.x.c_2() {
            @Override
            public void a(e.b.b.a.a.x.b_2 initializationStatus) {

            }
        });

        AppState.currentScreen = "TwodFragment";
        AppState.threeDShown = false;
        AppState.unitsShown = false;
        AppState.aboutShown = false;
        AppState.languagesShown = false;

        RelativeLayout layout = twodFragmentView.findViewById(R.id.adMobView);
        e.b.b.a.a.h adView = new e.b.b.a.a.h(k());
        adView.setAdSize(e.b.b.a.a.f.h);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        layout.addView(adView);
        e.b.b.a.a.e_2.a adBannerRequest = new e.b.b.a.a.e_2.a();
        e.b.b.a.a.e_2 ad = adBannerRequest.a();
        adView.a(ad);

        //Footer navigation
        this.bottomNav = f().findViewById(R.id.main_nav) ;
        this.bottomNav.setItemBackgroundResource(R.color.primary);
        this.bottomNav.setBackgroundResource(R.color.primary);
        this.bottomNav.getMenu().findItem(R.id.nav_2d).setCheckable(true);
        this.bottomNav.getMenu().findItem(R.id.nav_2d).setChecked(true);

        this.aboutIcon = twodFragmentView.findViewById(R.id.imageViewAbout2D) ;
        this.aboutIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment newFragment = new AboutFragment();
                k manager = TwodFragment.this.r;
                d.l.a.a transaction = new d.l.a.a(manager);
                transaction.c(R.id.main_frame, newFragment,null);
                transaction.e();
            }
        });
        this.threeDIcon = twodFragmentView.findViewById(R.id.imageView3D) ;
        this.threeDIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment newFragment = new Fragment3D();
                k manager = TwodFragment.this.r;
                d.l.a.a transaction = new d.l.a.a(manager);
                transaction.c(R.id.main_frame, newFragment,null);
                transaction.e();
            }
        });
        this.units2DIcon = twodFragmentView.findViewById(R.id.imageView2DUnits) ;
        this.units2DIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment newFragment = new UnitsFragment();
                k manager = TwodFragment.this.r;
                d.l.a.a transaction = new d.l.a.a(manager);
                transaction.c(R.id.main_frame, newFragment,null);
                transaction.e();

            }
        });
         this.languages2DIcon = twodFragmentView.findViewById(R.id.imageView2DLanguages) ;
        this.languages2DIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment newFragment = new LanguagesFragment();
                k manager = TwodFragment.this.r;
                d.l.a.a transaction = new d.l.a.a(manager);
                transaction.c(R.id.main_frame, newFragment,null);
                transaction.e();
            }
        });
        this.squareIcon = twodFragmentView.findViewById(R.id.imageView2dSquare) ;
        this.rectangleIcon = twodFragmentView.findViewById(R.id.imageView2dRectangle) ;
        this.parallelogramIcon = twodFragmentView.findViewById(R.id.imageView2dParallel) ;
        this.rhombusIcon = twodFragmentView.findViewById(R.id.imageView2dRhombus) ;
        this.triangleIcon = twodFragmentView.findViewById(R.id.imageView2dTriangle) ;
        this.pentagonIcon = twodFragmentView.findViewById(R.id.imageView2dPentagon) ;
        this.hexagonIcon = twodFragmentView.findViewById(R.id.imageView2dHexagon) ;
        this.heptagonIcon = twodFragmentView.findViewById(R.id.imageView2dHeptagon) ;
        this.octagonIcon = twodFragmentView.findViewById(R.id.imageView2dOctagon) ;
        this.circleIcon = twodFragmentView.findViewById(R.id.imageView2dCircle) ;
        this.ellipseIcon = twodFragmentView.findViewById(R.id.imageView2dEllipse) ;
        this.kiteIcon = twodFragmentView.findViewById(R.id.imageView2dKite) ;

        this.squareIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View v) {

                if( AppState.internetConnected == true) {
                    applyLanguage(f().getBaseContext());
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, v.getTag().toString());
                    AppState.shapeName = s().getString(R.string.square);
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v1 = toast.getView().findViewById(android.R.id.message);
                    if( v1 != null) v1.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }


        });


        this.rectangleIcon.setOnClickListener(new View.OnClickListener() {
            public    void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.rectangle);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        });
         this.parallelogramIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.parallelogram);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });
         this.rhombusIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.rhombus);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        });
         this.kiteIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.kite);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        });
         this.triangleIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {
                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.triangle);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        });
         this.pentagonIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {
                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.pentagon);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        });
         this.hexagonIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.hexagon);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });
         this.heptagonIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.heptagon);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });
         this.octagonIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.octagon);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });
         this.circleIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.circle);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });
         this.ellipseIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(f().getBaseContext());
                    AppState.shapeName = s().getString(R.string.ellipse);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(k(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });

        applyLanguage(f().getBaseContext());

        return twodFragmentView;
    }





}
