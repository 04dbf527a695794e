/*
 * Groups stateless static helpers. Each takes the Context or View it needs from the caller and
 * stores nothing.
 */
package com.solsalin.telugucalender.classes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Static helpers shared by the screens: network state, toasts and snackbars.
 */
public class AppUtils {

    /**
     * Reads the network state on every call, the same way BaseActivity reads it.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo ni = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the result is null, so both no network and a network not yet
        // connected return false.
        return ni != null && ni.isConnected();
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The view is used only to find a parent for the snackbar to attach to.
     */
    public static void showSnackbarMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
