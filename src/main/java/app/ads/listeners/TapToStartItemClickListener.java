/*
 * Passes the tapped item's name and URL to TapToStartActivity.launch. Both are looked up in the
 * static StartActivity.itemList by adapter position, so that list must be filled and in adapter
 * order, or get throws for a position outside its range.
 */
package app.ads.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import meldebex.getcalldetail.callhistory.StartActivity;
import meldebex.getcalldetail.callhistory.TapToStartActivity;

public class TapToStartItemClickListener implements ItemClickSupport.OnItemClickListener {
    public final TapToStartActivity activity;

    public TapToStartItemClickListener(TapToStartActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        TapToStartActivity.launch(activity,StartActivity.itemList.get(position).name, StartActivity.itemList.get(position).url);
    }
}
