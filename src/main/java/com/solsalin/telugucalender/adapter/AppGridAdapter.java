/*
 * Feeds a grid view with one cell per AppInfo, showing its name as a centered label and its icon
 * loaded by Glide from the stored icon address. The constructor measures the default display once.
 * getView then sizes every icon from that width and reuses the cell the grid passes back when
 * there is one. It also attaches the single animation given at construction to each icon.
 */
package com.solsalin.telugucalender.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.classes.AppInfo;

import java.util.List;

public class AppGridAdapter extends BaseAdapter {

    private Context context;
    private List<AppInfo> apps;
    private Animation animation;
    /**
     * Filled once in the constructor and read by every getView call; it is not measured again
     * later.
     */
    DisplayMetrics metrics=new DisplayMetrics();

    public AppGridAdapter(Context context, List<AppInfo> apps, Animation anim) {
        this.context = context;
        this.apps = apps;
        this.animation = anim;
        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = window.getDefaultDisplay();
        display.getMetrics(metrics);

    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled cell already has the layout, so inflation happens only when the grid has none
        // to reuse. Every view below is set again because a reused cell still shows the previous
        // item.
        if(view==null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.gird_items, parent, false);
        }
        TextView textView=view.findViewById(R.id.grid_text);
        ImageView icon=view.findViewById(R.id.grid_image);
        // Icons are square at a sixth of the screen width, for example 1080 / 6 = 180 pixels a
        // side.
        icon.getLayoutParams().width=metrics.widthPixels/6;
        icon.getLayoutParams().height=metrics.widthPixels/6;
        textView.setText(apps.get(position).getApp_name());
        // Selecting the label lets it scroll when the layout gives it marquee ellipsizing.
        textView.setSelected(true);
        textView.setGravity(Gravity.CENTER);

        // The application context keeps the load independent of the hosting activity. The launcher
        // icon shows while loading and again if the load fails.
        Glide.with(context.getApplicationContext())
                .load(apps.get(position).getApp_icon())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(icon);
        icon.setAnimation(animation);
        return view;
    }
}
