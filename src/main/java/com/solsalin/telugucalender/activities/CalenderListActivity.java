/*
 * Serves two screens from one layout, chosen in onCreate by the "month" extra. The holiday branch
 * adds HoildaysFragment into list_container. The other branch sets the title and loads one
 * drawable from monthPages into the zoomable image view. The "pos" extra must lie in 0..11, or the
 * array index throws.
 */
package com.solsalin.telugucalender.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.fragments.HoildaysFragment;

/**
 * Shows what the "month" extra names: "hoilday" gives the holiday list, any other value is a
 * month name, shown with the page at the "pos" extra's index.
 */
public class CalenderListActivity extends AppCompatActivity {
    @BindView(R.id.menu_icon)
    ImageView menu_icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.calender_imageView)
    SubsamplingScaleImageView scaleImageView;
    /**
     * One page per month, January first: index 2 gives R.drawable.march, which is what a tap on
     * the third grid cell shows.
     */
    private int[] monthPages = new int[]{R.drawable.january, R.drawable.february, R.drawable.march,
            R.drawable.april, R.drawable.may, R.drawable.june, R.drawable.july, R.drawable.august,
            R.drawable.september, R.drawable.october, R.drawable.november, R.drawable.december};

    private void closeScreen(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender_list);
        ButterKnife.bind(this);
        menu_icon.setOnClickListener(view -> closeScreen(view));
        String month = getIntent().getStringExtra("month");
        // The constant comes first, so a missing extra is null and falls to the month branch
        // instead of throwing.
        if ("hoilday".equals(month)) {
            title.setText("సెలవులు");
            // A recreated activity gets the fragment back from the fragment manager.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.list_container, new HoildaysFragment()).commit();
            }
        } else {
            title.setText(month);
            // A missing "pos" defaults to 0, which shows January's page.
            scaleImageView.setImage(ImageSource.resource(monthPages[getIntent().getIntExtra("pos", 0)]));
        }
    }
}
