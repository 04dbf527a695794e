/*
 * Shows one of two holiday-calendar images in a zoomable view, picked by the "state" intent extra,
 * with a banner ad and a share button. onCreate binds the views, loads the ad only when a network
 * is available, and wires the menu icon to close the screen and the share icon to a permission
 * check. Once both storage permissions are granted and the device is online, shareImage decodes
 * the same drawable, writes it to a timestamped file on external storage and passes a FileProvider
 * URI to a share chooser. adView is the state that loadBannerAd and the lifecycle callbacks share.
 */
package com.solsalin.telugucalender.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.classes.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HoildayViewActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.ad_view_container)
    FrameLayout adContainerView;

    @BindView(R.id.menu_icon)
    ImageView menu_icon;

    @BindView(R.id.calender_imageView)
    SubsamplingScaleImageView scaleImageView;

    @BindView(R.id.menu_share)
    ImageView menu_share;

    /**
     * Set only by loadBannerAd and null until it runs, which happens only when a network is
     * available in onCreate.
     */
    private PublisherAdView adView;

    /**
     * Makes the banner layout visible, puts a fresh ad view into the container, sizes it with
     * getAdSize and starts a request. Exceptions from any of these steps are caught and ignored,
     * so the screen still opens without an ad.
     */
    private void loadBannerAd() {
        try {
            RelativeLayout banner_ads_layout = findViewById(R.id.banner_ads_layout);
            banner_ads_layout.setVisibility(View.VISIBLE);

            adView = new PublisherAdView(this);
            adView.setAdUnitId(getString(R.string.banner_ad_id));
            // Clearing the container first leaves this ad view as its only child.
            adContainerView.removeAllViews();
            adContainerView.addView(adView);
            // getAdSize reads the container's width; before layout that width is 0, so the
            // screen-width fallback is used.
            AdSize adSize = getAdSize();

            adView.setAdSizes(adSize);

            PublisherAdRequest adRequest=new PublisherAdRequest.Builder().build();

            adView.loadAd(adRequest);
        }catch (Exception e){

        }

    }

    /**
     * Returns an adaptive banner size for the available width in dp: 1080 px on a 2.75 density
     * screen gives 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates toward zero: 1000 px at density 3.0 gives 333 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    /**
     * Takes a View so that it fits as a click-listener method reference.
     */
    private void closeActivity(View view){
        finish();
    }

    /**
     * Reads the same "state" extra as onCreate, so the shared image matches the one on screen.
     */
    private void shareImage(){
        AppUtils.showToastMessage(this,"Please wait....");
        String root = Environment.getExternalStorageDirectory().toString();
        // mkdir creates only this last folder level; its result is only logged, and a failure
        // shows up later when the file cannot be created.
        File myDir = new File(root + "/.MyAppFolder");
        if (!myDir.exists()) {
            if (myDir.mkdir()) // create a folder
                Log.d("tag", "directory created");
        }

        Bitmap image;
        // Needs the launching intent to carry a "state" extra; any value other than "telangana"
        // selects the Andhra image.
        if(getIntent().getExtras().getString("state").equals("telangana")){
            image = BitmapFactory.decodeResource(getResources(), R.drawable.telangana_holidays);

        }else {
            image = BitmapFactory.decodeResource(getResources(), R.drawable.andhra_holidays);

        }


        // The pattern is day, month, two-digit year, then hour, minute and second, so two shares
        // within the same second produce the same file name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyy_HHmmss");

        Date date = Calendar.getInstance().getTime();

        File f = new File(myDir, "Image-" + dateFormat.format(date) + ".jpg");
        // When the file already exists, for example after a second tap within one second, nothing
        // is written and the existing file is shared.
        if (!f.exists()) {
            try {
                f.createNewFile();
                // Closed also when compress or flush throws.
                try (OutputStream myOutputStream = new FileOutputStream(f)) {
                    // Quality 100 has no effect for PNG, which is lossless.
                    image.compress(Bitmap.CompressFormat.PNG, 100, myOutputStream);
                    myOutputStream.flush();
                }
                Log.e("msg", f.toString());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Returning here means no chooser opens when the file could not be written.
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The authority must match a FileProvider entry whose paths cover this folder, otherwise
        // getUriForFile throws IllegalArgumentException. If writing failed above, nothing is shared.
        Uri photoUri = FileProvider.getUriForFile(this, "com.solsalin.telugucalender.provider", f);
        shareIntent.putExtra(Intent.EXTRA_STREAM,photoUri);
        // The text sent with the image carries a store link built from this app's package name.
        shareIntent.putExtra(Intent.EXTRA_TEXT,"Try this app :  https://play.google.com/store/apps/details?id="+getPackageName());
        // The chooser asks the user to pick a target on every share.
        startActivity(Intent.createChooser(shareIntent, "share image using "));

        }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it;
        // every use of a bound field must come after binding.
        setContentView(R.layout.activity_hoilday_view);

        ButterKnife.bind(this);

        // The ad is tried only once, at creation; coming online later does not load it.
        if (AppUtils.isNetworkAvailable(this))
            loadBannerAd();

        menu_icon.setOnClickListener(this::closeActivity);

        // Needs the "state" extra to be present; the title is set to the matching state name.
        if(getIntent().getExtras().getString("state").equals("telangana")){
            scaleImageView.setImage(ImageSource.resource(R.drawable.telangana_holidays));
            title.setText("తెలంగాణ");
        }else {
            scaleImageView.setImage(ImageSource.resource(R.drawable.andhra_holidays));
            title.setText("ఆంధ్రప్రధేశ్");
        }

        menu_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs both read and write external-storage permission to be granted.
                if (ContextCompat.checkSelfPermission(HoildayViewActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(HoildayViewActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    // Even with permissions granted, sharing proceeds only while a network is
                    // available; otherwise a snackbar is shown on the menu icon.
                    if (AppUtils.isNetworkAvailable(HoildayViewActivity.this))
                        shareImage();
                    else
                        AppUtils.showSnackbarMessage(menu_icon,"You've no internet connection. Please try again.");

                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldShowRequestPermissionRationale(
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Asks for both permissions with request code 104. This listener does not
                        // share after asking, so the user taps share again once the permissions
                        // are granted.
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);

                    }
                }
            }
        });

    }

    /**
     * adView is null when no ad was built at startup, so each lifecycle call checks it. Pause and
     * resume are also skipped while offline; destroy is not, so an ad built online is always
     * released.
     */
    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        // The ad is destroyed before the activity's own teardown runs.
        super.onDestroy();
    }


    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        if (AppUtils.isNetworkAvailable(this)) {
            if (adView != null)
                adView.pause();
        }
        // The ad is paused before super.onPause, mirroring onResume, which resumes it after
        // super.onResume.
        super.onPause();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(this)) {
            if (adView != null)
                adView.resume();
        }
    }
}
