// Stand-in for the recycler touch listener library (stubs/), which no registry serves.
package ui.recycler.touch.listener;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
