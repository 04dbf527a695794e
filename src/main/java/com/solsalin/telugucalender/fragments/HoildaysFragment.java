/*
 * Lets the user open the holiday list for one of two states, with today's date shown on top. When
 * the device is online at view creation, it preloads an interstitial ad. A tap on either state
 * tile shows that ad if it has loaded and opens HoildayViewActivity with the chosen state once the
 * ad closes. When no ad is ready or the device is offline, the tap opens the activity at once.
 */
package com.solsalin.telugucalender.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.activities.HoildayViewActivity;
import com.solsalin.telugucalender.classes.AppUtils;

import java.util.Date;

public class HoildaysFragment extends Fragment {

    private View rootView;
    @BindView(R.id.telangana_layout)
    RelativeLayout telangana_layout;
    @BindView(R.id.andra_layout)
    RelativeLayout andra_layout;
    @BindView(R.id.date_time)
    TextView date_time;
    /**
     * Null until loadInterstitialAd runs, which happens only when the network is available; each
     * load replaces it with a fresh instance.
     */
    private InterstitialAd interstitialAd;


    /**
     * Starts an asynchronous load, and isLoaded stays false until it completes, so a tap before
     * then navigates without an ad. The new instance has no listener until the next tile tap sets
     * one.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_Ad_id_save));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public HoildaysFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_hoildays,container,false);
        ButterKnife.bind(this,rootView);
        // The dd pattern pads the day to two digits, so the fifth shows as 05; the spaces around
        // the pattern are kept in the text.
        CharSequence dateTime= DateFormat.format(" dd-MMMM-yyyy ",new Date().getTime());
        date_time.setText(dateTime);
        if(AppUtils.isNetworkAvailable(this.getActivity())) {
            loadInterstitialAd();
        }
        andra_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Network is checked again at tap time, so an offline tap skips the ad even
                    // when one is loaded.
                    if (AppUtils.isNetworkAvailable(getActivity()) && interstitialAd != null) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();

                        } else {
                            Intent intent = new Intent(getActivity(), HoildayViewActivity.class);
                            intent.putExtra("state", "andhra");
                            startActivity(intent);
                        }
                        // Each tap replaces the listener, so when an ad closes it opens the state
                        // of the most recent tap. Closing first starts loading a fresh ad, so a
                        // later tap can show another one.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                loadInterstitialAd();
                                Intent intent = new Intent(getActivity(), HoildayViewActivity.class);
                                intent.putExtra("state", "andhra");
                                startActivity(intent);
                            }
                        });

                    } else {
                        Intent intent = new Intent(getActivity(), HoildayViewActivity.class);
                        intent.putExtra("state", "andhra");
                        startActivity(intent);
                    }
                }catch(Exception ex){
                    ex.printStackTrace();
                }

            }
        });
        // Mirrors the andra_layout handler step for step and differs only in passing telangana as
        // the state extra.
        telangana_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    if (AppUtils.isNetworkAvailable(getActivity()) && interstitialAd != null) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();

                        } else {
                            Intent intent = new Intent(getActivity(), HoildayViewActivity.class);
                            intent.putExtra("state", "telangana");
                            startActivity(intent);
                        }
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                loadInterstitialAd();
                                Intent intent = new Intent(getActivity(), HoildayViewActivity.class);
                                intent.putExtra("state", "telangana");
                                startActivity(intent);
                            }
                        });
                    }else{
                        Intent intent=new Intent(getActivity(),HoildayViewActivity.class);
                        intent.putExtra("state","telangana");
                        startActivity(intent);
                    }
                }catch(Exception ex){
                    ex.printStackTrace();
                }

            }
        });

        return rootView;
    }

}
