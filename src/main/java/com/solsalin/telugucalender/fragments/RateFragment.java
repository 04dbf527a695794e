/*
 * Asks the user to rate the app with a dialog that opens each time the view is created and again
 * whenever the button is pressed. The dialog's single button opens the app's store page when the
 * device is online, or shows a toast when it is not.
 */
package com.solsalin.telugucalender.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.classes.AppUtils;

public class RateFragment extends Fragment {

    private View rootView;
    @BindView(R.id.click_here)
    Button click_here;

    private void showRateDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setTitle("Rate US");
        builder.setIcon(R.drawable.appicon);
        builder.setMessage("If you enjoy using this App, Please take a moment to rate it.\nThanks for your support!");
        builder.setPositiveButton("Rate this application", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(AppUtils.isNetworkAvailable(getActivity())){
                    try {
                        // The market scheme needs a store app to handle it. If starting it throws,
                        // for example when no app handles it, the web page for the same package is
                        // opened instead.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="+getActivity().getPackageName())));
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="+getActivity().getPackageName())));
                    }
                }else{
                    Toast.makeText(getActivity(),"Please connect internet..",Toast.LENGTH_LONG).show();
                }
                // Dismissed on both paths; the dialog has no negative button, so otherwise it
                // closes only by a back press.
                dialog.dismiss();
            }
        });
        builder.show();
    }
    public RateFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_rate,container,false);
        ButterKnife.bind(this,rootView);
        // Shown on every onCreateView, so returning to this fragment shows the dialog again.
        showRateDialog();
        click_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRateDialog();
            }
        });
        return rootView;
    }
}
