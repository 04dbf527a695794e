/*
 * Shows the image pages for one zodiac sign, chosen by the "pos" and "rasi" extras of the starting
 * intent, in a swipeable ViewPager with previous and next arrows. onCreate binds the views, loads
 * a banner ad when the network is available, then sets the title and the pager adapter. The
 * adapter's constructor stores its drawable array in the activity's imageIds field. The page
 * listener later reads that same field to decide which arrows to show, so the adapter must be set
 * before any page is scrolled. The ad view's lifecycle follows the activity's pause, resume and
 * destroy.
 */
package com.solsalin.telugucalender.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.AdSize;
import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.classes.AppUtils;
import com.solsalin.telugucalender.classes.IconSets;

public class PanchangamViewActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.menu_icon)
    ImageView menu_icon;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.next_layout)
    RelativeLayout next_layout;
    @BindView(R.id.before_layout)
    RelativeLayout before_layout;
    @BindView(R.id.title)
    TextView title;
    /**
     * Screen width in pixels, read once in onCreate and used only to size the two arrow buttons.
     */
    private int screenWidth;
    private int position;
    /**
     * Drawable resource ids of the selected sign's pages. It is shared by the adapter (count and
     * images) and the page listener (last-page check), and is set only when the adapter is
     * constructed.
     */
    private int[] imageIds;
    /**
     * Twelve sign names, indexed by the "pos" extra. The tenth entry holds a non-breaking space
     * and a trailing space, so a "rasi" extra matches it only when it comes from an identical
     * array, as in RashulaActivity.
     */
    private String[] rasiNames=new String[]{"మేష రాశి","వృషభ రాశి","మిథున రాశి","కర్కాటక రాశి",
            "సింహ రాశి","కన్యా రాశి","తులా రాశి","వృశ్చిక రాశి","ధనుస్సు రాశి","మకర\u00a0రాశి ","కుంభ రాశి","మీన రాశి"};
    private PublisherAdView adView;
    @BindView(R.id.ad_view_container)
    FrameLayout adContainerView;
    /**
     * Shows the banner container, creates the ad view and puts it in an emptied container, sizes
     * it to the available width and starts the request. Any exception from these steps is
     * swallowed, so the screen still opens without a banner.
     */
    private void loadBannerAd() {
        try {
            RelativeLayout banner_ads_layout= findViewById(R.id.banner_ads_layout);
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
        }
        catch(Exception e)
        {}

    }

    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // onCreate calls this before layout, when the container width is usually 0. It then falls
        // back to the screen width. For example, 1080 px at density 2.625 gives (int) 411.43 = 411
        // dp.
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
    @Override
    public void onClick(View v) {

        // Each arrow moves the pager one page. ViewPager clamps the requested index to the
        // adapter's range, so a tap past either end stays on the end page.
        switch (v.getId()) {
            case R.id.next_layout:
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                break;
            case  R.id.before_layout:
                viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panchangam_view);
        ButterKnife.bind(this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        if (AppUtils.isNetworkAvailable(this)) {
            loadBannerAd();
        }
        menu_icon.setOnClickListener(view -> closeScreen(view));
        // "pos" indexes rasiNames for the title, so it must lie in 0..11. A missing extras bundle
        // fails here.
        position = getIntent().getExtras().getInt("pos");
        title.setText(rasiNames[position]);

        // Each branch compares the "rasi" extra with one name and installs that sign's image set.
        // Names are distinct, so at most one branch sets the adapter. If none matches, no adapter
        // is set and imageIds stays unset.
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[0]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.meshaImageIds));
        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[1]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.vrushabhaImageIds));

        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[2]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.mithunaImageIds));

        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[3]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.karkatakaImageIds));

        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[4]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.simhaImageIds));

        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[5]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.kanyaImageIds));

        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[6]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.tulaImageIds));

        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[7]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.vruschikaImageIds));

        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[8]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.dhanassuImageIds));

        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[9]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.makaraImageIds));

        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[10]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.kumbhaImageIds));

        }
        if(getIntent().getExtras().getString("rasi").equals(rasiNames[11]))
        {
            viewpager.setAdapter(new RashiImagePagerAdapter(this, IconSets.meenaImageIds));

        }




        // Both arrows are square, one seventh of the screen width; for example 1080 / 7 = 154 px
        // per side.
        int img_width = screenWidth / 7;
        next_layout.getLayoutParams().height = img_width;
        next_layout.getLayoutParams().width = img_width;
        next_layout.setOnClickListener(this);
        before_layout.getLayoutParams().height = img_width;
        before_layout.getLayoutParams().width = img_width;
        before_layout.setOnClickListener(this);

        // Arrow visibility follows the page under scroll. With 3 pages, position 0 shows only
        // next, position 1 shows both, and position 2 shows only previous. With 1 page both are
        // hidden.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // On the last page the next arrow is hidden, and the previous arrow shows unless
                // that page is also the first.
                if (imageIds.length - 1 == position) {
                    next_layout.setVisibility(View.GONE);
                    before_layout.setVisibility(position != 0 ? View.VISIBLE : View.GONE);

                } else {
                    next_layout.setVisibility(View.VISIBLE);
                    Log.e("msg", position + "");
                    if (position != 0) {
                        before_layout.setVisibility(View.VISIBLE);
                    } else {
                        before_layout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    private class RashiImagePagerAdapter extends PagerAdapter {

        public RashiImagePagerAdapter(Context mContext, int[] imgArray) {

            // Writes the outer activity field rather than an adapter field, so getCount,
            // instantiateItem and the page listener all see this array. The context argument is
            // not kept.
            imageIds = imgArray;
        }

        @Override

        public int getCount() {
            return imageIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Inflates one page with no parent and adds it to the pager itself. The page shows its
            // drawable in a zoomable SubsamplingScaleImageView.
            View imageLayout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.fragment_image, null);

            SubsamplingScaleImageView imageView = imageLayout.findViewById(R.id.calender_imageView);

            imageView.setImage(ImageSource.resource(imageIds[position]));

            view.addView(imageLayout);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            // The cast requires the root of fragment_image to be a RelativeLayout; any other root
            // type throws here when a page is removed.
            container.removeView((RelativeLayout) view);
        }
    }
    @Override
    public void onDestroy() {
        // The ad view is destroyed whether or not the network is up, but only if loadBannerAd
        // created it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing and resuming are skipped when offline at that moment, even if an ad view exists.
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
