/*
 * Lists the twelve zodiac signs in a two-column grid and opens PanchangamViewActivity for the
 * tapped sign. On start it subscribes this device to the messaging topic "Pan". When the network
 * is available it also loads a banner ad and an interstitial ad. A tap shows the interstitial
 * first when one has loaded, and opens the sign's screen after the ad closes. In every other case
 * it opens the screen directly. Both extras sent come from the same index, so the title and the
 * image set always belong to the same sign.
 */
package com.solsalin.telugucalender.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.adapter.MonthAdapter;
import com.solsalin.telugucalender.classes.AppUtils;

import ui.recycler.touch.listener.ClickListener;
import ui.recycler.touch.listener.RecyclerTouchListener;

public class RashulaActivity extends AppCompatActivity {
    @BindView(R.id.menu_icon)
    ImageView menu_icon;
    @BindView(R.id.rasi_recycler_view)
    RecyclerView rasi_recycler_view;
    private MonthAdapter adapter;
    @BindView(R.id.ad_view_container)
    FrameLayout adContainerView;
    private PublisherAdView adView;
    /**
     * Must match PanchangamViewActivity's array entry for entry, because that screen selects
     * images by comparing the "rasi" extra with these exact strings.
     */
    private String[] rasiNames = new String[]{"మేష రాశి", "వృషభ రాశి", "మిథున రాశి", "కర్కాటక రాశి",
            "సింహ రాశి", "కన్యా రాశి", "తులా రాశి", "వృశ్చిక రాశి", "ధనుస్సు రాశి", "మకర\u00a0రాశి ", "కుంభ రాశి", "మీన రాశి"};
    @BindView(R.id.title)
    TextView title;
    /**
     * Replaced by a fresh instance on each load, including after every close, so each shown ad is
     * used once.
     */
    private InterstitialAd interstitialAd;

    /**
     * Same banner setup as the sign screen. Failures are swallowed, so the grid still appears.
     */
    private void loadBannerAd() {
        try {
            RelativeLayout banner_ads_layout = findViewById(R.id.banner_ads_layout);
            banner_ads_layout.setVisibility(View.VISIBLE);
            // Create a new ad view.
            adView = new PublisherAdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_id));

            adContainerView.removeAllViews();
            adContainerView.addView(adView);
            // Determine the screen width (less decorations) to use for the ad width.
            AdSize adSize = createAdSize();
            adView.setAdSizes(adSize);
            // Start loading the ad in the background.
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
        }

    }

    /**
     * Converts the container width, or the screen width before layout, from pixels to dp for the
     * adaptive banner. For example 720 px at density 2.0 gives 360 dp.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    private void closeScreen(View view) {
        finish();
    }


    /**
     * Requests an interstitial asynchronously. It is not ready until isLoaded() reports true.
     */
    private void loadInterstitialAd() {
        // Create the InterstitialAd and set it up.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_Ad_id_save));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashula);
        ButterKnife.bind(this);
        FirebaseMessaging.getInstance().subscribeToTopic("Pan");
        menu_icon.setOnClickListener(view -> closeScreen(view));
        if (AppUtils.isNetworkAvailable(this)) {
            loadBannerAd();
            loadInterstitialAd();
        }
        rasi_recycler_view.setHasFixedSize(true);
        // Two columns, so the twelve names fill six rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rasi_recycler_view.setLayoutManager(layoutManager);
        adapter = new MonthAdapter(this, rasiNames);
        rasi_recycler_view.setAdapter(adapter);
        rasi_recycler_view.addOnItemTouchListener(new RecyclerTouchListener(this, rasi_recycler_view, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                try {
                    // The network check runs on every tap. When offline, or when no interstitial
                    // was ever created, the sign opens at once.
                    if (AppUtils.isNetworkAvailable(RashulaActivity.this) && interstitialAd != null) {


                        if (interstitialAd.isLoaded()) {
                            //Show ad when user clicks a rasi
                            interstitialAd.show();
                        } else {
                            //Open the rasi screen if ad not loaded
                            Intent i = new Intent(RashulaActivity.this, PanchangamViewActivity.class);
                            i.putExtra("pos", position);
                            i.putExtra("rasi", rasiNames[position]);
                            startActivity(i);
                        }

                        //Open the rasi screen after ad is closed
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {

                                // Requests the next ad before leaving, so a later tap on this
                                // screen can show one again.
                                loadInterstitialAd();

                                Intent i = new Intent(RashulaActivity.this, PanchangamViewActivity.class);
                                i.putExtra("pos", position);
                                i.putExtra("rasi", rasiNames[position]);
                                startActivity(i);
                            }
                        });
                    } else {
                        Intent i = new Intent(RashulaActivity.this, PanchangamViewActivity.class);
                        i.putExtra("pos", position);
                        i.putExtra("rasi", rasiNames[position]);
                        startActivity(i);
                    }
                } catch (Exception ex) {
                    // Any failure in the tap handling is only logged, and no screen opens for that
                    // tap.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // As on the sign screen, the banner is paused or resumed only while the network is
        // available. It is destroyed unconditionally.
        if (AppUtils.isNetworkAvailable(this)) {
            if (adView != null) {
                adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(this)) {
            if (adView != null) {
                adView.resume();
            }
        }
    }
}
