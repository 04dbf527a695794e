/*
 * Builds the month picker: after binding its views it fills a two-column RecyclerView from
 * monthNames through MonthAdapter, and a tap sends the month's name and index to
 * CalenderListActivity. The index picks a page from CalenderListActivity's monthPages, so
 * monthNames must keep the January-to-December order of that array. The menu icon only finishes
 * the screen.
 */
package com.solsalin.telugucalender.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalin.telugucalender.R;
import com.solsalin.telugucalender.adapter.MonthAdapter;

import ui.recycler.touch.listener.ClickListener;
import ui.recycler.touch.listener.RecyclerTouchListener;

/**
 * Lists the twelve months in a two-column grid. A tap opens that month's page in
 * CalenderListActivity. No extra is needed, so a bare intent opens it too.
 */
public class CalenderActivity extends AppCompatActivity {
    @BindView(R.id.menu_icon)
    ImageView menu_icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.month_recycler_view)
    RecyclerView month_recycler_view;
    private MonthAdapter adapter;
    /**
     * Indexed by adapter position, so one position gives both the cell text and the extras: a tap
     * on cell 2 sends "మార్చి" with pos 2.
     */
    private String[] monthNames = new String[]{"జనవరి", "ఫిబ్రవరి", "మార్చి", "ఏప్రిల్", "మే", "జూన్",
            "జూలై", "ఆగస్టు", "సెప్టెంబర్", "అక్టోబర్", "నవంబర్", "డిసెంబర్"};

    private void closeScreen(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);
        // Must run before the lines below, which use the bound fields; ButterKnife fills them
        // through CalenderActivity_ViewBinding.
        ButterKnife.bind(this);
        menu_icon.setOnClickListener(view -> closeScreen(view));
        title.setText("క్యాలెండర్");
        month_recycler_view.setHasFixedSize(true);
        // Two columns, so the twelve months fill six rows.
        month_recycler_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MonthAdapter(this, monthNames);
        month_recycler_view.setAdapter(adapter);
        month_recycler_view.addOnItemTouchListener(new RecyclerTouchListener(this, month_recycler_view, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent i = new Intent(CalenderActivity.this, CalenderListActivity.class);
                // Only the page title comes from "month"; the page image is chosen by "pos".
                i.putExtra("month", monthNames[position]);
                i.putExtra("pos", position);
                startActivity(i);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }
}
