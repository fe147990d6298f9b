package app.fragments;

import aaasoft.gc.R;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.TimeZone;

public class AboutFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public ImageView backButton;


    public AboutFragment() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // The title is set each time the view is created, so it comes from whatever resource
        // language is active at that moment.
        getActivity().setTitle(getResources().getString(R.string.aboutApp));
        // Mark the About page as the one on screen
        AppState.languagesOpen = false;
        // After this block exactly one of the four page flags is true, matching the pattern the
        // language screen uses.
        AppState.extraPageOpen = false;
        AppState.aboutOpen = true;
        AppState.otherPageOpen = false;


        Button moreAppsButton = view.findViewById(R.id.myStore);
        moreAppsButton.setBackgroundColor(Color.BLACK);
        // Assign onClick to the button
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startActivity throws when no installed app can handle the view intent; the catch
                // stops that from ending the click with an exception.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });

        backButton = view.findViewById(R.id.imageViewBackAbout);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                        // The back action replaces the fragment without addToBackStack, so the
                        // About fragment is dropped and TwodFragment becomes the only content of
                        // main_frame.
                        Fragment newFragment = new TwodFragment();
                        FragmentManager manager = getParentFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.main_frame, newFragment, null);
                        transaction.commit();
            }
        });


        // This fixed version string is appended to the localized version label below.
        String version = "1.32";
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        TextView versionView =  view.findViewById(R.id.version_about);
        TextView CopyRightText =  view.findViewById(R.id.title_copyright);

        String copyText = "";

        // In any year after the start year the text is a range ending at the current year, taken
        // from the device's default time zone. In the start year itself only that single year is
        // shown.
        if (calendar.get(Calendar.YEAR) > 2020) {
            copyText = "© 2020-" + calendar.get(Calendar.YEAR) + " Acme Apps.";
        }
        else {
            copyText = "©" + calendar.get(Calendar.YEAR) + " Acme Apps.";
        }


        CopyRightText.setText(copyText);


        versionView.setText(getResources().getString(R.string.version) + version);


        TextView TextApp_about =  view.findViewById(R.id.title_about);
        TextApp_about.setText(R.string.app_name);

        return view;
    }
}
