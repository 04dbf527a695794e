package com.solsalin.telugucalender.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.solsalin.telugucalender.R;

public class Splash_Screen extends AppCompatActivity {

    private Thread thread;

    private void delayThenOpenMain() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_splash__screen);
        // Waits on a background thread so the UI thread keeps drawing the splash. Then it opens
        // MainActivity and closes the splash. onDestroy interrupts it, so a splash recreated by the
        // turn to portrait does not open MainActivity a second time.
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(2000);
                    Intent intent = new Intent(Splash_Screen.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delayThenOpenMain();
    }

    @Override
    protected void onDestroy() {
        thread.interrupt();
        super.onDestroy();
    }

    /**
     * Back is ignored, so the splash always leads to MainActivity.
     */
    @Override
    public void onBackPressed() {

    }


}
