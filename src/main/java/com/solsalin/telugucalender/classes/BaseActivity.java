/*
 * Base activity that records the active network once during onCreate, so subclasses can ask
 * whether the device was connected at that moment.
 */
package com.solsalin.telugucalender.classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity
{
    NetworkInfo ni;

    /**
     * Returns false before onCreate has run or when no network was active then; later changes in
     * connectivity are not seen.
     */
    public boolean isNetworkAvailable()
    {
        return this.ni != null && this.ni.isConnected();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.ni = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
