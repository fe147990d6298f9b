/*
 * Shows the menu of two-dimensional shapes. onCreateView inflates the layout, records this screen
 * in the shared AppState flags, adds a banner ad and highlights the 2D item in the activity's
 * bottom navigation. The about, 3D, units and languages icons each replace the fragment in
 * R.id.main_frame with their own screen. Each of the twelve shape icons checks
 * AppState.internetConnected first: when it is true, the icon applies the chosen language, stores
 * the localized shape name in AppState.shapeName and opens a Calc2dFragment tagged with the icon's
 * view tag; otherwise it shows a centred toast. applyLanguage turns AppState.language into a
 * Locale and pushes it into a context's resources.
 */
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
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import aaasoft.gc.R;
import androidx.fragment.app.FragmentManager;

import java.util.Locale;

public class TwodFragment extends Fragment {
    /**
     * These views are looked up in onCreateView, so each field stays null until that method has
     * run for this fragment.
     */
    public   ImageView squareIcon, rectangleIcon, parallelogramIcon, rhombusIcon
            , triangleIcon, pentagonIcon, hexagonIcon, heptagonIcon, octagonIcon, circleIcon, ellipseIcon
            , kiteIcon, aboutIcon, threeDIcon, units2DIcon, languages2DIcon;

    /**
     * This belongs to the hosting activity's layout, not to this fragment's view, and it is
     * fetched again each time the view is created.
     */
    public   BottomNavigationView bottomNav;

    /**
     * Swaps whatever sits in R.id.main_frame for destFragment through currentFragment's parent
     * fragment manager, so currentFragment must still be attached; getParentFragmentManager throws
     * IllegalStateException otherwise. The tag is stored with the new fragment and can later be
     * used with findFragmentByTag. commit() only schedules the change, which runs on the main
     * thread after the current handler returns. No back stack entry is added.
     */
    public static void replaceFragment(TwodFragment currentFragment, Fragment destFragment, String tag) {
        FragmentManager manager = currentFragment.getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.main_frame, destFragment,tag);
        transaction.commit();
    }
    /**
     * The framework recreates fragments through a public no-argument constructor, for example
     * after a configuration change, so any setup must come from arguments or lifecycle methods.
     */
    public TwodFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional here; a fragment built with new TwodFragment(), as every caller
        // in this code does, has none.
        if (this.getArguments() != null) {
            this.getArguments().getString("param1");
            this.getArguments().getString("param2");
        }
    }

    // Applies the locale matching the language selected in AppState.language
    public static void applyLanguage(Context context) {
        Locale locale =  new Locale("en");
         // Matching is exact on the display name held in AppState.language. For example,
         // "Français" yields Locale("fr") while "francais" falls through to the final else and
         // yields "en". A null AppState.language throws NullPointerException at this first equals
         // call.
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
        // Any name not listed above, including an empty one, ends up as English.
        locale = new Locale("en");
    }

        // This also changes the JVM default locale, so code relying on Locale.getDefault(), such
        // as String.format without an explicit locale, follows the chosen language as well.
        Locale.setDefault(locale);
        // A fresh Configuration carrying only the locale and layout direction is handed to
        // updateConfiguration. Later getString calls on this context's resources then return text
        // for that locale.
        Configuration config = new Configuration();
        config.locale=locale;
        // Gives right-to-left layout for a right-to-left language such as "ar" and left-to-right
        // for the others.
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    

    /**
     * Suppresses the CutPasteId lint check for the many similar findViewById lookups in this
     * method.
     */
    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View twodFragmentView = inflater.inflate(R.layout.fragment_twod, container, false);
        // The title is resolved with the resources' locale as it stands on entry, which can differ
        // from the one set by the applyLanguage call at the end of this method.
        getActivity().setTitle(this.getResources().getString(R.string.twod));
        // The completion callback is empty, so nothing waits for initialization, and the banner
        // below starts loading straight away.
        MobileAds.initialize(this.getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // These shared flags record the current screen. Setting the other four to false marks the
        // 3D, units, about and languages screens as not shown while this one is.
        AppState.currentScreen = "TwodFragment";
        AppState.threeDShown = false;
        AppState.unitsShown = false;
        AppState.aboutShown = false;
        AppState.languagesShown = false;

        // The banner is built in code, added to the adMobView container in this fragment's layout,
        // and then asked to load an ad with a default request.
        RelativeLayout layout = twodFragmentView.findViewById(R.id.adMobView);
        AdView adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        //Footer navigation
        this.bottomNav = getActivity().findViewById(R.id.main_nav) ;
        this.bottomNav.setItemBackgroundResource(R.color.primary);
        this.bottomNav.setBackgroundResource(R.color.primary);
        // Marks the 2D item as selected in the activity's bottom navigation, making it checkable
        // first.
        this.bottomNav.getMenu().findItem(R.id.nav_2d).setCheckable(true);
        this.bottomNav.getMenu().findItem(R.id.nav_2d).setChecked(true);

        // The about, 3D, units and languages icons open their screens directly. They skip the
        // connectivity check that the shape icons use and pass a null tag.
        this.aboutIcon = twodFragmentView.findViewById(R.id.imageViewAbout2D) ;
        this.aboutIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment newFragment = new AboutFragment();
                FragmentManager manager = TwodFragment.this.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.main_frame, newFragment,null);
                transaction.commit();
            }
        });
        this.threeDIcon = twodFragmentView.findViewById(R.id.imageView3D) ;
        this.threeDIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment newFragment = new Fragment3D();
                FragmentManager manager = TwodFragment.this.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.main_frame, newFragment,null);
                transaction.commit();
            }
        });
        this.units2DIcon = twodFragmentView.findViewById(R.id.imageView2DUnits) ;
        this.units2DIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment newFragment = new UnitsFragment();
                FragmentManager manager = TwodFragment.this.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.main_frame, newFragment,null);
                transaction.commit();

            }
        });
         this.languages2DIcon = twodFragmentView.findViewById(R.id.imageView2DLanguages) ;
        this.languages2DIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Fragment newFragment = new LanguageSettingsFragment();
                FragmentManager manager = TwodFragment.this.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.main_frame, newFragment,null);
                transaction.commit();
            }
        });
        // Each id must exist in fragment_twod, because the setOnClickListener calls below
        // dereference these fields without a null check.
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

        // A shape click proceeds only when AppState.internetConnected is true. The icon must carry
        // a tag in the layout, because v.getTag().toString() throws NullPointerException on a
        // missing tag.
        this.squareIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View v) {

                if( AppState.internetConnected == true) {
                    // applyLanguage runs before getResources().getString, so the stored shape name
                    // comes out in the language the user selected.
                    applyLanguage(getActivity().getBaseContext());
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, v.getTag().toString());
                    // This handler stores shapeName after calling replaceFragment. Because
                    // commit() only schedules the transaction, shapeName is still set before that
                    // transaction runs.
                    AppState.shapeName = getResources().getString(R.string.square);
                }
                else{
                    // When offline, the toast is placed at the centre of the screen. Its message
                    // text is centred only when getView() exposes the default view; for plain text
                    // toasts on newer Android versions getView() returns null, and the null checks
                    // skip that step.
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v1 = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v1 != null) v1.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }


        });


        // Follows the same flow as the square icon, except that shapeName is assigned before
        // replaceFragment. Either order leaves it set before the scheduled transaction runs.
        this.rectangleIcon.setOnClickListener(new View.OnClickListener() {
            public    void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.rectangle);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        });
         this.parallelogramIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.parallelogram);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });
         this.rhombusIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.rhombus);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        });
         // The listeners are registered in a different order from the field lookups; that order
         // has no effect, since each listener only reacts to clicks on its own icon.
         this.kiteIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.kite);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        });
         // The view tag passed to replaceFragment becomes the Calc2dFragment's fragment tag, so
         // each shape icon needs its own tag value in the layout if the fragments are to be told
         // apart by tag.
         this.triangleIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {
                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.triangle);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        });
         this.pentagonIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {
                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.pentagon);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        });
         this.hexagonIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.hexagon);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });
         this.heptagonIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.heptagon);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });
         this.octagonIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.octagon);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });
         this.circleIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.circle);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });
         // Last of the twelve shape handlers. A new shape icon needs its own field, a lookup above
         // and a listener that stores its own R.string name in the same way.
         this.ellipseIcon.setOnClickListener(new View.OnClickListener() {
            public   void onClick(View b) {
                if( AppState.internetConnected == true) {

                    applyLanguage(getActivity().getBaseContext());
                    AppState.shapeName = getResources().getString(R.string.ellipse);
                    Fragment newFragment = new Calc2dFragment();
                    replaceFragment(TwodFragment.this, newFragment, b.getTag().toString());
                }
                else{
                    Toast toast =   Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView v = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if( v != null) v.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            }

        });

        // This runs after the title and the view are set up, so it affects resource lookups made
        // later, such as those in the click handlers, rather than the strings already resolved
        // above.
        applyLanguage(getActivity().getBaseContext());

        // The layout was inflated with attachToRoot false, so the framework attaches this returned
        // view to the container itself.
        return twodFragmentView;
    }





}
