/*
 * Builds the 3D shapes menu screen. It inflates the layout, sets the activity title and shared
 * AppState flags, starts the Mobile Ads SDK and loads a banner, and checks the 3D item in the
 * activity's bottom navigation bar. Four header icons replace the main frame with the about, 2D,
 * units or language screen. Nine shape icons each store a title in AppState and open a
 * Shape3dFragment through showFragment, but only while AppState.connected is true; otherwise they
 * show a centered toast. Every navigation is a replace on R.id.main_frame in the parent fragment
 * manager with no back-stack entry, so this screen is swapped out rather than stacked.
 */
package app.fragments;

import android.annotation.SuppressLint;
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

/**
 * Holds its view references in public fields, which are filled only in onCreateView and stay null
 * until that has run.
 */
public class Fragment3D extends Fragment {
    /**
     * Header icons found in this fragment's own inflated layout, each wired to a plain replace
     * transaction.
     */
    public ImageView aboutButton3D, twoDButton, unitsButton3D, languagesButton3D;
    /**
     * Unlike the image views, this is looked up in the hosting activity's layout, so it outlives
     * this fragment's view.
     */
    public BottomNavigationView bottomNav;
    /**
     * One image view per shape; all nine get the same connectivity-gated click handling and differ
     * only in the title string they store.
     */
    public ImageView cubeView;
    public ImageView cuboidView;
    public ImageView squarePyramidView;
    public ImageView triPyramidView;
    public ImageView prismView;
    public ImageView cylinderView;
    public ImageView sphereView;
    public ImageView coneView;
    public ImageView torusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    /**
     * The lint check flagged here looks for repeated findViewById patterns that may be copy-paste
     * slips; the many similar lookups below trigger it.
     */
    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_threed, container, false);
        getActivity().setTitle(getString(R.string.threed));

        // These static flags are shared with the rest of the app; they are rewritten on every view
        // creation, so returning to this screen resets them.
        AppState.currentFragment = "ThreedFragment";
        AppState.showNavBar = true;
        AppState.showAds =  false;
        AppState.showUnits = false;
        AppState.showBack=false;
        /*Initialize AdMob Library**/
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        /*AdMob Banner**/
        RelativeLayout adContainer = v.findViewById(R.id.adMobView);
        // The banner is created in code rather than in the layout; its size and ad unit id must
        // both be set before loadAd is called.
        AdView adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The banner is placed inside the RelativeLayout reserved for it in the layout, so its
        // position comes from that container.
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        /*Navigation Bar**/
        bottomNav = getActivity().findViewById(R.id.main_nav);
        bottomNav.setItemBackgroundResource(R.color.design_default_color_primary);
        bottomNav.setBackgroundResource(R.color.design_default_color_primary);
        // The 3D item is made checkable before it is checked, so the check state shows when this
        // screen is reached by other routes than the bar itself.
        bottomNav.getMenu().findItem(R.id.nav_3d).setCheckable(true);
        bottomNav.getMenu().findItem(R.id.nav_3d).setChecked(true);
        /*** About button**/
        aboutButton3D = v.findViewById(R.id.imageViewAbout3D);
        // Replacing with a null tag removes this fragment from main_frame; since nothing is added
        // to the back stack, Back will not return here.
        aboutButton3D.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AboutFragment mfragment = new AboutFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.main_frame, mfragment, null);
                transaction.commit();
            }
        });
        /** 2d button**/
        twoDButton = v.findViewById(R.id.imageView2D);
        // Same replace pattern as the about button, switching to the 2D shapes screen.
        twoDButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TwodFragment mfragment = new TwodFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.main_frame, mfragment, null);
                transaction.commit();
            }
        });
        // Opens the units screen through the same untagged replace on main_frame.
        unitsButton3D = v.findViewById(R.id.imageView3DUnits);
        unitsButton3D.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UnitsFragment mfragment = new UnitsFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.main_frame, mfragment, null);
                transaction.commit();
            }
        });
        // Opens the language settings screen the same way.
        languagesButton3D = v.findViewById(R.id.imageView3DLanguages);
        languagesButton3D.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LanguageSettingsFragment mfragment = new LanguageSettingsFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.main_frame, mfragment, null);
                transaction.commit();
            }
        });
        // Initialize the ImageViews
        cubeView = v.findViewById(R.id.imageView3dCube);
        cuboidView = v.findViewById(R.id.imageView3dCuboid);
        squarePyramidView = v.findViewById(R.id.imageView3dSquarePyramid);
        triPyramidView = v.findViewById(R.id.imageView3dTriPyramid);
        prismView = v.findViewById(R.id.imageView3dPrism);
        cylinderView = v.findViewById(R.id.imageView3dCylinder);
        sphereView = v.findViewById(R.id.imageView3dSphere);
        coneView = v.findViewById(R.id.imageView3dCone);
        torusView = v.findViewById(R.id.imageView3dTorus);

        // Set OnClickListener for cubeView
        cubeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening a shape is allowed only when AppState.connected is true; the flag is
                // read at click time, not when the listener is set.
                if (AppState.connected) {
                    // The title is written to shared state before the transaction is committed, so
                    // it is already in place when the new fragment is created.
                    AppState.currentTitle = getString(R.string.cube);
                    Shape3dFragment mfragment = new Shape3dFragment();
                    // The view's layout tag becomes the fragment tag; for example, a tag of "cube"
                    // lets the new fragment be found with findFragmentByTag("cube"). Each shape
                    // view therefore needs a tag in the layout.
                    showFragment(Fragment3D.this, mfragment, view.getTag().toString());
                } else {
                    // The offline branch shows the InternetConnection string for a short duration
                    // instead of navigating.
                    Toast toast = Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    // getView() can return null, for example for text toasts on newer Android
                    // versions, so the message text is centered only when the view is available.
                    TextView textView = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if (textView != null) textView.setGravity(Gravity.CENTER);
                    // Centers the toast itself on screen with zero offsets; this works whether or
                    // not the text view was found.
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // Set OnClickListener for cuboidView
        cuboidView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.connected) {
                    AppState.currentTitle = getString(R.string.cuboid);
                    Shape3dFragment mfragment = new Shape3dFragment();
                    showFragment(Fragment3D.this, mfragment, view.getTag().toString());
                } else {
                    Toast toast = Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView textView = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if (textView != null) textView.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // Set OnClickListener for squarePyramidView
        squarePyramidView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.connected) {
                    AppState.currentTitle = getString(R.string.squaredPyramid);
                    Shape3dFragment mfragment = new Shape3dFragment();
                    showFragment(Fragment3D.this, mfragment, view.getTag().toString());
                } else {
                    Toast toast = Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView textView = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if (textView != null) textView.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // Set OnClickListener for triPyramidView
        triPyramidView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.connected) {
                    AppState.currentTitle = getString(R.string.triPyramid);
                    Shape3dFragment mfragment = new Shape3dFragment();
                    showFragment(Fragment3D.this, mfragment, view.getTag().toString());
                } else {
                    Toast toast = Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView textView = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if (textView != null) textView.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // Set OnClickListener for prismView
        prismView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.connected) {
                    AppState.currentTitle = getString(R.string.triPrism);
                    Shape3dFragment mfragment = new Shape3dFragment();
                    showFragment(Fragment3D.this, mfragment, view.getTag().toString());
                } else {
                    Toast toast = Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView textView = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if (textView != null) textView.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // Set OnClickListener for cylinderView
        cylinderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.connected) {
                    AppState.currentTitle = getString(R.string.cylinder);
                    Shape3dFragment mfragment = new Shape3dFragment();
                    showFragment(Fragment3D.this, mfragment, view.getTag().toString());
                } else {
                    Toast toast = Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView textView = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if (textView != null) textView.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // Set OnClickListener for sphereView
        sphereView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.connected) {
                    AppState.currentTitle = getString(R.string.sphere);
                    Shape3dFragment mfragment = new Shape3dFragment();
                    showFragment(Fragment3D.this, mfragment, view.getTag().toString());
                } else {
                    Toast toast = Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView textView = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if (textView != null) textView.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // Set OnClickListener for coneView
        coneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.connected) {
                    AppState.currentTitle = getString(R.string.cone);
                    Shape3dFragment mfragment = new Shape3dFragment();
                    showFragment(Fragment3D.this, mfragment, view.getTag().toString());
                } else {
                    Toast toast = Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView textView = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if (textView != null) textView.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

        // Set OnClickListener for torusView
        torusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.connected) {
                    AppState.currentTitle = getString(R.string.torus);
                    Shape3dFragment mfragment = new Shape3dFragment();
                    showFragment(Fragment3D.this, mfragment, view.getTag().toString());
                } else {
                    Toast toast = Toast.makeText(getContext(), R.string.InternetConnection, Toast.LENGTH_SHORT);
                    TextView textView = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                    if (textView != null) textView.setGravity(Gravity.CENTER);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
        // The returned view is the one the fragment manager attaches; all listeners above hold
        // references into it.
        return v;
    }
    /**
     * Static helper that takes the hosting fragment explicitly, so the anonymous listeners can
     * pass Fragment3D.this and use that fragment's parent manager, the same manager the header
     * buttons use.
     */
    public static void showFragment(Fragment3D host, Fragment fragment, String tag) {
        FragmentTransaction transaction = host.getParentFragmentManager().beginTransaction();
        // Replace removes every fragment currently in main_frame before adding the new one under
        // the given tag.
        transaction.replace(R.id.main_frame, fragment, tag);
        // commit schedules the transaction to run later on the main thread rather than
        // immediately; like any commit, it throws if called after the host activity has saved its
        // state.
        transaction.commit();
    }

}
