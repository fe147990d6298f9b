package app.fragments;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The state the screens share: the chosen language and unit, the shape on screen,
 * the network, the shared interstitial ad and which page is shown.
 */
public class AppState {
    public static String language;
    public static String currentLanguage;
    public static String lengthUnit = "mm";

    public static String shapeName;
    public static String currentTitle;

    public static boolean internetConnected;
    public static boolean connected;

    public static InterstitialAd interstitialAd;

    public static String currentScreen;
    public static String currentFragment;
    public static boolean aboutOpen, languagesOpen, extraPageOpen, otherPageOpen;
    public static boolean threeDShown, unitsShown, aboutShown, languagesShown;
    public static boolean showNavBar, showAds, showUnits, showBack;
    public static boolean loaded, paused, visible;
}
