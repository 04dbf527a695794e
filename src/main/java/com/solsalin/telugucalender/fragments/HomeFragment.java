/*
 * Builds the home screen, which shows today's date and three tiles that open CalenderActivity,
 * CalenderListActivity and RashulaActivity. An adaptive banner ad is loaded only when the device
 * is online as the view is created. loadBannerAd puts a new ad view into the container, sizes it
 * with computeBannerAdSize and starts the load.
 */
package com.solsalin.telugucalender.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.activities.CalenderActivity;
import com.solsalin.telugucalender.activities.CalenderListActivity;
import com.solsalin.telugucalender.activities.RashulaActivity;
import com.solsalin.telugucalender.classes.AppUtils;

import java.util.Date;

public class HomeFragment extends Fragment {

    @BindView(R.id.date_time)
    TextView date_time;
    @BindView(R.id.calender_layout) RelativeLayout calender_layout;
    @BindView(R.id.hoildays_layout) RelativeLayout hoildays_layout;
    @BindView(R.id.astrology_layout) RelativeLayout astrology_layout;
    @BindView(R.id.ad_view_container)
    FrameLayout adContainerView;
    /**
     * Created anew by each loadBannerAd call; stays null when the device was offline at view
     * creation.
     */
    private PublisherAdView bannerAdView;

    private void loadBannerAd(View rootView) {
        try{
            RelativeLayout banner_ads_layout=rootView.findViewById(R.id.banner_ads_layout);
            // Made visible before the ad loads, so the space shows even if the load later fails.
            banner_ads_layout.setVisibility(View.VISIBLE);
            // Create a new ad view.
            bannerAdView= new PublisherAdView(getActivity());
            bannerAdView.setAdUnitId(getString(R.string.banner_ad_id));

            // Replace ad container with new ad view.
            adContainerView.removeAllViews();
            adContainerView.addView(bannerAdView);

            // Calculate the adaptive ad size.
            AdSize adSize = computeBannerAdSize();

            // Set the adaptive ad size to the ad view.
            bannerAdView.setAdSizes(adSize);

            // Start loading the ad in the background.
            PublisherAdRequest adRequest =
                    new PublisherAdRequest.Builder()
                            .build();
            bannerAdView.loadAd(adRequest);

        }catch (Exception e){

        }

    }


    /**
     * Converts the available width from pixels to density-independent pixels, which the adaptive
     * size call takes. For a 1080-pixel screen at density 2.75, the width is 1080 / 2.75 = 392.7,
     * truncated to 392.
     */
    private AdSize computeBannerAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // When called from onCreateView, the container has not been laid out yet, so this is 0 and
        // the screen width below is used.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Get Adaptive ad size and return it.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this.getActivity(), adWidth);
    }

    public HomeFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.fragment_home,container,false);
        ButterKnife.bind(this,rootView);
        // The single d pattern shows the day without padding, so the fifth shows as 5 rather than
        // 05.
        CharSequence dateTime= DateFormat.format(" d-MMMM-yyyy ",new Date().getTime());
        date_time.setText(dateTime);
        calender_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), CalenderActivity.class);
                intent.putExtra("month","monthlist");
                startActivity(intent);
            }
        });
        hoildays_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holiday tile opens CalenderListActivity with month set to hoilday, while the
                // calendar tile passes monthlist under the same key.
                Intent intent=new Intent(getActivity(), CalenderListActivity.class);
                intent.putExtra("month","hoilday");
                startActivity(intent);
            }
        });
        astrology_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), RashulaActivity.class);
                startActivity(intent);
            }
        });
        // Checked once at view creation, so coming online later does not load the ad until the
        // view is created again.
        if(AppUtils.isNetworkAvailable(getActivity())){
            loadBannerAd(rootView);
        }
        return rootView;
    }
}
