/*
 * Hosts the main screen: a navigation drawer driven by a NavController, messaging topic
 * subscriptions, and a notification channel on Android O and later. When online at creation, it
 * downloads a JSON list of apps, drops those whose package is installed as a non-system app, and
 * keeps up to 12 for a grid. Back closes the drawer if it is open; otherwise it shows an exit
 * dialog with that grid when online, or falls back to the default behaviour. The three AppInfo
 * lists are written by fetchAppList's response callback and read by showExitDialog.
 */
package com.solsalin.telugucalender.activities;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.adapter.AppGridAdapter;
import com.solsalin.telugucalender.classes.AppInfo;
import com.solsalin.telugucalender.classes.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;

    @BindView(R.id.menu_icon)
    ImageView menu_icon;

    @BindView(R.id.navigation_view_layout)
    NavigationView navigation_view_layout;

    /**
     * Replaced with a fresh scan of user-installed packages on each successful response.
     */
    private ArrayList<String> installedPackages = new ArrayList<>();
    private Dialog exitDialog;
    /**
     * One of these is picked at random for each exit dialog and handed to the grid adapter.
     */
    private int[] animations = {R.anim.wobble,
            R.anim.wobble_zoom,
            R.anim.zoom_in_out,
            R.anim.exit_anim};
    private Random random = new Random();
    /**
     * allApps holds every parsed entry, notInstalledApps the entries whose package is not
     * installed, and gridApps the first 12 of those.
     */
    private List<AppInfo> allApps = new ArrayList<>();
    private List<AppInfo> notInstalledApps = new ArrayList<>();
    private List<AppInfo> gridApps = new ArrayList<>();

    /**
     * Builds a new, non-cancelable dialog on each call, so only its two buttons close it. The grid
     * adapter receives gridApps itself, so it shows whatever the download has put there by then,
     * which may be nothing.
     */
    private void showExitDialog() {
        Log.e("msg", "size: " + notInstalledApps.size());
        int animationIndex = random.nextInt(animations.length);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), animations[animationIndex]);
        exitDialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent);

        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.exit_layout);
        GridView gridView = exitDialog.findViewById(R.id.gridView);
        setupGrid(gridView, gridApps, animation);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (gridApps != null) {
                    try {
                        // Opens app_url directly; if no activity handles it, the text after the
                        // last '=' is taken as a package id, so a URL ending in
                        // "?id=com.example.app" gives "com.example.app", and a web store page is
                        // opened.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(gridApps.get(i).getApp_url())));
                    } catch (ActivityNotFoundException anfe) {
                        String packageId = gridApps.get(i).getApp_url().substring(gridApps.get(i).getApp_url().lastIndexOf('=') + 1);
                        Log.e("TAG", packageId);
                        openUrl(MainActivity.this, "https://play.google.com/store/apps/details?id=" + packageId);
                    }
                }
            }
        });

        exitDialog.findViewById(R.id.exit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // The task goes to the back before the process is killed, so the user lands on the
                // previous screen rather than a blank window.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        exitDialog.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
    }


    /**
     * Keeps every installed package whose application is not flagged as a system app, in the order
     * the package manager returns them.
     */
    private ArrayList<String> getUserPackageNames() {
        ArrayList<String> list = new ArrayList<>();

        List<PackageInfo> packList = getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packList.size(); i++) {
            PackageInfo packageInfo = packList.get(i);
            if (!isSystemApp(packageInfo)) {
                String package_name = packageInfo.packageName;
                Log.e("       PackageName   ", " info  " + package_name);
                list.add(package_name);
            }
        }
        return list;
    }

    private boolean isSystemApp(PackageInfo packageInfo) {
        // Tests the FLAG_SYSTEM bit; updated preinstalled apps still carry this bit and are
        // counted as system apps.
        return ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    private void onMenuIconClick(View view) {
        drawer_layout.openDrawer(GravityCompat.START);
    }

    /**
     * Volley delivers both callbacks on the main thread, so the lists are changed on the UI thread.
     */
    private void fetchAppList() {
        StringRequest stringRequest =
                new StringRequest(Request.Method.GET, "https://ownads.example/News/raw/master/ownads/ownads_link.json", new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray sampleArray = jsonObject.getJSONArray("sample");
                            AppInfo appInfo;
                            for (int i = 0; i < sampleArray.length(); i++) {
                                JSONObject sampleObject = sampleArray.getJSONObject(i);
                                appInfo = new AppInfo(sampleObject.getString("app_name"), sampleObject.getString("app_url"), sampleObject.getString("app_icon"));
                                // Entries are appended, not replaced; onCreate starts with fresh
                                // lists before the only call.
                                allApps.add(appInfo);
                            }
                            Log.e("msg", "" + allApps.size());
                            if (allApps.size() > 0) {
                                List<AppInfo> appInfoList = new ArrayList<>();
                                String myPackageName = "";
                                installedPackages = getUserPackageNames();
                                for (int j = 0; j < allApps.size(); j++) {
                                    // Each app_url must contain '='. The text after the first '=',
                                    // up to any next one, is compared with the installed packages,
                                    // so "...?id=com.example.app" is checked as "com.example.app".
                                    myPackageName = allApps.get(j).getApp_url().split("=")[1];
                                    if (!installedPackages.contains(myPackageName))
                                        appInfoList.add(allApps.get(j));
                                }
                                gridApps.clear();
                                // Stops at 12 entries or at the end of the filtered list,
                                // whichever comes first; 20 not-installed apps give 12 in the
                                // grid.
                                for (int k = 0; k < 12 && k < appInfoList.size(); k++) {
                                    gridApps.add(appInfoList.get(k));
                                }
                                notInstalledApps.clear();
                                notInstalledApps.addAll(appInfoList);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are shown only as a toast; the lists keep whatever they held
                        // before.
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        // A new request queue is created for this single request.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    private void setupGrid(GridView gridView, final List<AppInfo> appList, Animation animation) {
        BaseAdapter appAdapter = new AppGridAdapter(getApplicationContext(), appList, animation);
        appAdapter.notifyDataSetChanged();
        gridView.setAdapter(appAdapter);
    }

    private void openUrl(MainActivity mainActivity, String url) {
        Intent viewIntent =
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
        // Starts the view only if some activity can handle it; otherwise the tap does nothing.
        if (viewIntent.resolveActivity(mainActivity.getPackageManager()) != null) {
            mainActivity.startActivity(viewIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes precedence over exiting.
        if (drawer_layout.isDrawerOpen(Gravity.LEFT)) {
            drawer_layout.closeDrawer(GravityCompat.START);

        }else {
            if (AppUtils.isNetworkAvailable(this)) {
                showExitDialog();
            }else {
                super.onBackPressed();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // Topic subscriptions are requested on every creation.
        FirebaseMessaging.getInstance().subscribeToTopic("All");

        FirebaseMessaging.getInstance().subscribeToTopic("Event");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not add a second one, so running
            // this on every start is harmless.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }

        menu_icon.setOnClickListener(this::onMenuIconClick);

        // A null tint list leaves the menu icons in their own colours.
        navigation_view_layout.setItemIconTintList(null);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Menu item selections navigate inside the fragment with id nav_host_fragment.
        NavigationUI.setupWithNavController(navigation_view_layout, navController);

        // The three lists start empty, and are made anew only here, when online. fetchAppList
        // fills them asynchronously, so they can still be empty when the exit dialog opens.
        if (AppUtils.isNetworkAvailable(this)) {
            allApps = new ArrayList<>();
            allApps.clear();
            notInstalledApps = new ArrayList<>();
            notInstalledApps.clear();
            gridApps = new ArrayList<>();
            gridApps.clear();
            installedPackages.clear();
            fetchAppList();
        }

    }
}
