/*
 * Binds the event screen's views and fills them straight from the launching intent: "title" and
 * "msg" go into text views, and "img_link" is loaded through Glide into event_image. Nothing is
 * kept between launches; every value is read from getIntent() in onCreate.
 */
package com.solsalin.telugucalender.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solsalin.telugucalender.R;

/**
 * Opened by a tapped "Event" notification: shows its "title" and "msg" extras and the picture at
 * "img_link".
 */
public class EventActivity extends AppCompatActivity {
    @BindView(R.id.menu_icon)
    ImageView menu_icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.event_msg)
    TextView event_msg;
    @BindView(R.id.event_image)
    ImageView event_image;

    private void closeScreen(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        ButterKnife.bind(this);
        // The menu icon is this screen's only close control; it calls finish().
        menu_icon.setOnClickListener(view -> closeScreen(view));
        // A missing extra gives null, which leaves the text view empty.
        title.setText(getIntent().getStringExtra("title"));
        event_msg.setText(getIntent().getStringExtra("msg"));
        // The launcher icon shows while loading and when the link fails or is missing.
        Glide.with(this)
                .load(getIntent().getStringExtra("img_link"))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(event_image);
    }
}
