/*
 * Sets up the app's single screen host: it reads the saved language, records whether a network is
 * up, and creates the shared interstitial ad, all in the static AppState. It then puts the 2D
 * shape list into main_frame. The bottom bar swaps the 2D and 3D lists in the same frame through
 * showFragment.
 */
package aaasoft.mathmaster;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import aaasoft.gc.R;
import app.fragments.AppState;
import app.fragments.Fragment3D;
import app.fragments.TwodFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Show the app in the language saved on the language screen
        AppState.language = getSharedPreferences("LanguagePrefs", Context.MODE_PRIVATE).getString("Language", "English");
        // The saved choice is read into AppState.language before applyLanguage runs, and both come
        // before setContentView, so they happen before the layout is inflated.
        TwodFragment.applyLanguage(this);

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check makes
        // internetConnected false in that case rather than throwing.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        AppState.internetConnected = network != null && network.isConnected();
        AppState.connected = AppState.internetConnected;

        AppState.interstitialAd = new InterstitialAd(this);

        // On recreation the fragment manager restores the fragment that was in main_frame, so
        // adding a new TwodFragment here would replace a restored 3D list.
        setContentView(R.layout.activity_main);
        // a recreated activity gets back the screen it showed
        if (savedInstanceState == null)
            showFragment(new TwodFragment());

        BottomNavigationView bottomNav = findViewById(R.id.main_nav);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Only nav_3d picks the 3D list; every other item falls through to a new
                // TwodFragment, and returning true lets the bar mark the tapped item as checked.
                if (item.getItemId() == R.id.nav_3d)
                    showFragment(new Fragment3D());
                else
                    showFragment(new TwodFragment());
                return true;
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // replace drops whatever fragment main_frame holds, and commit only schedules the
        // transaction on the main thread, so callers must let the main looper run before reading
        // the shown fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment).commit();
    }
}
