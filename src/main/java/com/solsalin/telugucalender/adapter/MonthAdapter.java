/*
 * Adapts a plain String array to a RecyclerView: each cell inflates month_item and shows
 * names[position]. The array is held by reference, so its length sets the item count and its order
 * decides which name each position shows.
 */
package com.solsalin.telugucalender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalin.telugucalender.R;

/**
 * Shows each name in one month_item cell. Taps are handled by the list's RecyclerTouchListener.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {

    private Context context;
    private String[] names;

    /**
     * The array passed here is kept as is.
     */
    public MonthAdapter(Context context, String[] names) {
        this.context = context;
        this.names = names;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself; parent is passed only so
        // the layout's params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.month_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.month_name.setText(names[position]);
    }

    @Override
    public int getItemCount() {
        // An empty array shows no cells.
        return names.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView month_name;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused when the holder is rebound to another position.
            month_name = itemView.findViewById(R.id.month_name);
        }
    }
}
