/*
 * Shows the about screen and writes a fixed version label into it.
 */
package com.solsalin.telugucalender.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalin.telugucalender.R;

public class AboutFragment extends Fragment {

    private View rootView;
    @BindView(R.id.app_version)
    TextView app_version;

    public AboutFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_about,container,false);
        // Binding must come before the next line, because app_version stays null until ButterKnife
        // fills it from rootView.
        ButterKnife.bind(this,rootView);
        // The label is a literal and is not read from the installed package.
        app_version.setText("Version: 1.6");
        return rootView;
    }
}
