/*
 * Lets the user pick the app's display language from two radio groups, saves the choice, and
 * restarts the main screen in that language. onCreateView reads the saved choice from the
 * "LanguagePrefs" preferences, or on first run derives one from the device locale and stores it.
 * It then mirrors the choice into AppState.currentLanguage and checks the matching button. A
 * change in either group saves the button's label, rewrites AppState.lengthUnit between Latin and
 * Arabic symbols, applies a Locale to both the default locale and the resource configuration,
 * shows a toast and starts MainActivity. The screen also shows a banner ad and a back control that
 * swaps TwodFragment into main_frame.
 */
package app.fragments;

import aaasoft.gc.R;
import aaasoft.mathmaster.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import java.util.Locale;

public class LanguageSettingsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * There are two groups, each with its own listener. The two listeners map different sets of
     * labels to locale codes, and only the second one converts length units into Arabic symbols.
     */
    public RadioGroup languageGroupOne;
    public RadioGroup languageGroupTwo;

    /**
     * Points to the "LanguagePrefs" store, whose "Language" key holds a button label text such as
     * "Deutsch" rather than a locale code.
     */
    public SharedPreferences preferences;

    /**
     * Bound in onCreateView and used to restore the checked state. The listeners instead read the
     * label of whichever button their group reports as checked.
     */
    public RadioButton arabicButton;
    public RadioButton englishButton;
    public RadioButton germanButton;
    public RadioButton frenchButton;
    public RadioButton russianButton;
    public RadioButton spanishButton;
    public RadioButton turkishButton;
    public RadioButton indonesianButton;
    public RadioButton chineseButton;
    public RadioButton italianButton;
    public RadioButton hindiButton;
    public RadioButton malayButton;

    public LanguageSettingsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only forwards to super; the second group's listener calls it directly after updating the
        // resources.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view ;

        view = inflater.inflate(R.layout.fragment_settings, container, false);
        // The saved value must equal one of the hard-coded label strings compared below, or no
        // button is restored as checked.
        preferences = getActivity().getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE);
        // "NA" is the default for a missing key and marks that no language has been saved yet.
        String selectedLanguage = preferences.getString("Language", "NA");

        AppState.currentScreen = "Languages";

        // Mark the language page as the one on screen
        AppState.languagesOpen = true;
        AppState.extraPageOpen = false;
        AppState.aboutOpen = false;
        AppState.otherPageOpen = false;
        // A saved choice always takes priority over the device locale.
        if (!selectedLanguage.equals("NA"))
            AppState.currentLanguage = selectedLanguage;
        else {
            // First run: the device locale's language code is mapped to the same label text the
            // buttons carry, so the check logic below can find it. For example, a device in "de"
            // stores "Deutsch", and any code not listed falls back to "English".
            String currentLang = getResources().getConfiguration().locale.getLanguage();
            SharedPreferences.Editor editor = preferences.edit();
            if (currentLang.equals("en"))
            {
                editor.putString("Language", "English");
                AppState.currentLanguage = "English";
            }
            else if (currentLang.equals("ar"))
            {
                editor.putString("Language", "العربية");
                AppState.currentLanguage = "العربية";
            }
            else if (currentLang.equals("fr"))
            {
                editor.putString("Language", "Français");
                AppState.currentLanguage = "Français";
            }
            else if (currentLang.equals("de"))
            {
                editor.putString("Language", "Deutsch");
                AppState.currentLanguage = "Deutsch";
            }
            else if (currentLang.equals("ru"))
            {
                editor.putString("Language", "Pусский");
                AppState.currentLanguage = "Pусский";
            }
            else if (currentLang.equals("es"))
            {
                editor.putString("Language", "Español");
                AppState.currentLanguage = "Español";
            }
            else if (currentLang.equals("tr"))
            {
                editor.putString("Language", "Türkçe");
                AppState.currentLanguage = "Türkçe";
            }
            else if (currentLang.equals("in"))
            {
                editor.putString("Language", "Indonesia");
                AppState.currentLanguage = "Indonesia";
            }
            else if (currentLang.equals("zh"))
            {
                editor.putString("Language", "中文");
                AppState.currentLanguage = "中文";
            }
            else if (currentLang.equals("hi"))
            {
                editor.putString("Language", "हिंदी");
                AppState.currentLanguage = "हिंदी";
            }
            else if (currentLang.equals("it"))
            {
                editor.putString("Language", "Italiano");
                AppState.currentLanguage = "Italiano";
            }
            else if (currentLang.equals("ms"))
            {
                editor.putString("Language", "Malay");
                AppState.currentLanguage = "Malay";
            }
            else
            {
                editor.putString("Language", "English");
                AppState.currentLanguage = "English";
            }
            // commit writes synchronously, so the derived label is stored before this method goes
            // on.
            editor.commit();
        }
        languageGroupOne = view.findViewById(R.id.Language1);
        languageGroupTwo = view.findViewById(R.id.Language2);

        getActivity().setTitle(R.string.languageSettings);
        // This later assignment is the value currentScreen keeps once onCreateView returns.
        AppState.currentScreen = "Settings";

        // The completion callback is empty, so the banner request below goes ahead without waiting
        // for initialization to report back.
        MobileAds.initialize( requireContext( ), new	OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete( InitializationStatus i )
            {
            }
        } );
        RelativeLayout adMobContainer  = view.findViewById(R.id.adMobView);


        // A new banner AdView is built in code and added to the container on every onCreateView.
        // It is given the BANNER size and the unit id before its request is loaded.
        AdView adView = new	AdView( requireContext( ) );
        adView.setAdSize( AdSize.BANNER );

        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adMobContainer.addView( adView );
        AdRequest adRequest = new	AdRequest.Builder( ).build( );
        adView.loadAd( adRequest );

        ImageView backButton;
        backButton = view.findViewById(R.id.imageViewBackSettings);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Go back to the 2D screen
                Fragment newFragment = new TwodFragment();
                // The back control replaces the fragment without a back stack entry, so this
                // settings fragment is discarded rather than kept for a later back press.
                FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                ft.replace(R.id.main_frame , newFragment, null);
                ft.commit();
            }
        });

        englishButton = view.findViewById( R.id.EN );
        arabicButton = view.findViewById( R.id.AR );
        frenchButton = view.findViewById( R.id.FR );
        germanButton = view.findViewById( R.id.DE );
        russianButton = view.findViewById( R.id.RU );
        spanishButton = view.findViewById( R.id.ES );
        turkishButton = view.findViewById( R.id.TR );
        indonesianButton = view.findViewById( R.id.IN );
        chineseButton = view.findViewById( R.id.CN );
        hindiButton = view.findViewById( R.id.HI );
        italianButton = view.findViewById( R.id.IT);
        malayButton = view.findViewById( R.id.MS);


        // The checked button is restored from AppState.currentLanguage, and a value that matches
        // no label leaves both groups unchecked. This runs before the listeners are attached, so
        // restoring the selection does not itself trigger a language change.
        if (AppState.currentLanguage.equals("English"))
            englishButton.setChecked(true);
        else if (AppState.currentLanguage.equals("العربية"))
            arabicButton.setChecked(true);
        else if (AppState.currentLanguage.equals("Français"))
            frenchButton.setChecked(true);
        else if (AppState.currentLanguage.equals("Deutsch"))
            germanButton.setChecked(true);
        else if (AppState.currentLanguage.equals("Pусский"))
            russianButton.setChecked(true);
        else if (AppState.currentLanguage.equals("Español"))
            spanishButton.setChecked(true);
        else if (AppState.currentLanguage.equals("Türkçe"))
            turkishButton.setChecked(true);
        else if (AppState.currentLanguage.equals("Indonesia"))
            indonesianButton.setChecked(true);
        else if (AppState.currentLanguage.equals("中文"))
            chineseButton.setChecked(true);
        else if (AppState.currentLanguage.equals("हिंदी"))
            hindiButton.setChecked(true);
        else if (AppState.currentLanguage.equals("Italiano"))
            italianButton.setChecked(true);
        else if (AppState.currentLanguage.equals("Malay"))
            malayButton.setChecked(true);
        // Handles the first group. Comparing against AppState.currentLanguage makes re-selecting
        // the current language do nothing.
        languageGroupOne.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup group, int checkedId ) {

                // The button is looked up by the checked id inside this group, and its visible
                // label is the value that is saved and compared.
                RadioButton checkedButton = languageGroupOne.findViewById( checkedId );
                String chosenLanguage = checkedButton.getText().toString();
                if (!AppState.currentLanguage.equals(chosenLanguage)) {
                    // commit writes synchronously, so the new label is on disk before MainActivity
                    // is restarted below.
                    SharedPreferences.Editor editor =  getActivity().getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE).edit();
                    editor.putString("Language", chosenLanguage);

                    editor.commit();


                    // Leaving Arabic: switch the length unit back to its Latin symbol
                    if (AppState.currentLanguage.equals("العربية"))
                    {
                        // This group converts only Arabic unit symbols back to Latin ones and
                        // never the other way; for example "كم" becomes "km". Any other unit is
                        // left as it is.
                        switch (AppState.lengthUnit)
                        {
                            case "م":
                                AppState.lengthUnit = "m";
                                break;
                            case "سم":
                                AppState.lengthUnit = "cm";
                                break;
                            case "كم":
                                AppState.lengthUnit = "km";
                                break;
                            case "مم":
                                AppState.lengthUnit = "mm";
                                break;
                            case "إنش":
                                AppState.lengthUnit = "in";
                                break;
                            case "قدم":
                                AppState.lengthUnit = "ft";
                                break;
                            case "ميل":
                                AppState.lengthUnit = "mi";
                                break;
                            case "يارد":
                                AppState.lengthUnit = "yd";
                                break;
                            default:
                                break;
                        }
                    }

                    // The locale starts as "en" and is overridden only for the six labels below,
                    // so any other label from this group ends up with an English locale.
                    Locale myLocale           = new Locale( "en" );
                    if ( chosenLanguage.equals( "Türkçe" ) ) {
                        myLocale = new Locale( "tr" );
                    } else  if ( chosenLanguage.equals( "Indonesia" ) ) {
                        myLocale = new Locale( "in" );
                    } else if ( chosenLanguage.equals( "中文" ) ) {
                        myLocale = new Locale( "zh" );
                    } else if ( chosenLanguage.equals( "हिंदी" ) ) {
                        myLocale = new Locale( "hi" );
                    }
                    else  if ( chosenLanguage.equals( "Italiano" ) ) {
                        myLocale = new Locale( "it" );

                    } else  if ( chosenLanguage.equals( "Malay" ) ) {
                        myLocale = new Locale( "ms" );

                    }


                    // The JVM default locale covers Locale-based formatting, while the resource
                    // configuration decides which localized strings and layouts getResources
                    // returns.
                    Locale.setDefault( myLocale );

                    // The fresh Configuration carries only the locale and its layout direction,
                    // for example right-to-left for Arabic. It is passed to updateConfiguration
                    // together with the activity's display metrics.
                    Configuration config = new Configuration( );
                    config.setLayoutDirection( myLocale );

                    config.locale = myLocale;
                    getResources( ).updateConfiguration( config,	getActivity( ).getResources( ).getDisplayMetrics( ) );



                    // The text is read after updateConfiguration, so the "language changed" prefix
                    // comes from the newly applied resources, followed by the chosen label.
                    Toast toast = Toast.makeText( requireContext(), getResources( ).getString( R.string.languageChanged ) + chosenLanguage, Toast.LENGTH_SHORT );
                    // getView may return null, so the message text is centred only when a view
                    // exists; the toast itself is centred on screen in either case.
                    TextView toastTextView = toast.getView( ) == null ? null : toast.getView( ).findViewById( android.R.id.message );
                    if( toastTextView != null )
                        toastTextView.setGravity( Gravity.CENTER );

                    toast.setGravity( Gravity.CENTER , 0, 0 );
                    toast.show( );
                    // Recorded before the restart so that the next comparison in either listener
                    // sees the new language.
                    AppState.currentLanguage = chosenLanguage;

                    // Restart the main screen so the new language takes effect
                    Intent intent = new Intent( requireContext( ), MainActivity.class );
                    // Starts a new MainActivity from the fragment's context. The current activity
                    // is not finished here.
                    requireContext( ).startActivity( intent );
                }
            }
        } );


        // Handles the second group with the same flow as the first. Unlike the first, it maps
        // English, Arabic, French, German, Russian and Spanish labels to locale codes and converts
        // length units in both directions.
        languageGroupTwo.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup group, int checkedId ) {

                // The button is resolved within this group only, and its label becomes both the
                // saved value and the key for choosing the locale.
                RadioButton checkedButton = languageGroupTwo.findViewById( checkedId );
                String chosenLanguage = checkedButton.getText().toString();
                if (!AppState.currentLanguage.equals(chosenLanguage)) {
                    SharedPreferences.Editor editor =  getActivity().getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE).edit();
                    editor.putString("Language", chosenLanguage);

                    // The same synchronous write as in the first group, done before the unit and
                    // locale changes.
                    editor.commit();

                        // Show the length unit in the script of the chosen language
                        if (chosenLanguage.equals("العربية"))
                        {
                            // Conversion takes two steps: the Latin symbol maps to an index from 0
                            // to 7, and the index maps to its Arabic symbol, for example "ft" → 2
                            // → "قدم". A unit not in the table leaves choice at -1, reaches the
                            // default case and stays unchanged.
                            String lastItem = AppState.lengthUnit;
                            int choice = -1;
                            switch(lastItem)
                            {
                                case "m":
                                    choice = 0;
                                    break;
                                case "cm":
                                    choice = 1;
                                    break;
                                case "ft":
                                    choice = 2;
                                    break;
                                case "in":
                                    choice = 3;
                                    break;
                                case "km":
                                    choice = 4;
                                    break;
                                case "mi":
                                    choice = 5;
                                    break;
                                case "mm":
                                    choice = 6;
                                    break;
                                case "yd":
                                    choice = 7;
                                    break;
                            }
                            switch(choice)
                            {
                                case 0:
                                    AppState.lengthUnit = "م";
                                    break;
                                case 1:
                                    AppState.lengthUnit = "سم";
                                    break;
                                case 2:
                                    AppState.lengthUnit = "قدم";
                                    break;
                                case 3:
                                    AppState.lengthUnit = "إنش";
                                    break;
                                case 4:
                                    AppState.lengthUnit = "كم";
                                    break;
                                case 5:
                                    AppState.lengthUnit = "ميل";
                                    break;
                                case 6:
                                    AppState.lengthUnit = "مم";
                                    break;
                                case 7:
                                    AppState.lengthUnit = "يارد";
                                    break;
                                default:
                                    break;

                            }
                        }
                        else
                        {
                            // For any non-Arabic choice an Arabic symbol is turned back into its
                            // Latin form. Latin units match no case and stay as they are, so
                            // switching between two non-Arabic languages leaves the unit alone.
                            String lastItem = AppState.lengthUnit;

                            switch (lastItem) {
                                case "م":
                                    AppState.lengthUnit = "m";
                                    break;
                                case "سم":
                                    AppState.lengthUnit = "cm";
                                    break;
                                case "كم":
                                    AppState.lengthUnit = "km";
                                    break;
                                case "مم":
                                    AppState.lengthUnit = "mm";
                                    break;
                                case "إنش":
                                    AppState.lengthUnit = "in";
                                    break;
                                case "قدم":
                                    AppState.lengthUnit = "ft";
                                    break;
                                case "ميل":
                                    AppState.lengthUnit = "mi";
                                    break;
                                case "يارد":
                                    AppState.lengthUnit = "yd";
                                    break;
                            }
                        }
                        // Any label not listed keeps "en". English is also set explicitly, with
                        // the same result.
                        Locale myLocale = new Locale("en");
                        if (chosenLanguage.equals("English")) {
                            myLocale = new Locale("en");
                        } else if (chosenLanguage.equals("العربية")) {
                            myLocale = new Locale("ar");
                        } else if (chosenLanguage.equals("Français")) {
                            myLocale = new Locale("fr");
                        } else if (chosenLanguage.equals("Deutsch")) {
                            myLocale = new Locale("de");
                        } else if (chosenLanguage.equals("Pусский")) {
                            myLocale = new Locale("ru");

                        } else if (chosenLanguage.equals("Español")) {
                            myLocale = new Locale("es");
                        }

                        // As in the first group, the default locale and the resource configuration
                        // are both updated so that formatting and resources follow the choice.
                        Locale.setDefault(myLocale);

                        Configuration config = new Configuration();
                        config.setLayoutDirection(myLocale);

                        config.locale = myLocale;
                        // The resources are updated before the toast text is read, so the message
                        // appears in the chosen language.
                        getResources().updateConfiguration(config, getActivity().getResources().getDisplayMetrics());

                        // Marks the configuration change as handled
                        onConfigurationChanged(config);
                        // The toast prefix comes from the updated resources and is followed by the
                        // chosen label.
                        Toast toast = Toast.makeText(requireContext(), getResources().getString(R.string.languageChanged) + chosenLanguage, Toast.LENGTH_SHORT);
                        TextView toastTextView = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
                        if (toastTextView != null)
                            toastTextView.setGravity(Gravity.CENTER);

                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // Recorded after the resource change so that later comparisons in either
                        // listener treat this language as current.
                        AppState.currentLanguage = chosenLanguage;

                        // Restart the main screen so the new language takes effect
                        Intent intent = new Intent(requireContext(), MainActivity.class);
                        // Launching MainActivity rebuilds the main screen against the updated
                        // configuration. The fragment's own activity is left running.
                        requireContext().startActivity(intent);
                    }
            }
        } );
        // The returned view carries the restored selection, both listeners and the banner ad.
        return view ;

    }

}
