/*
 * Opens the URL of the tapped item. The adapter position supplied by ItemClickSupport indexes the
 * static StartActivity.itemList, so that list must be in the same order as the adapter.
 */
package app.ads.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import meldebex.getcalldetail.callhistory.StartActivity;

public class StartActivityItemClickListener implements ItemClickSupport.OnItemClickListener {
    public final StartActivity activity;

    public StartActivityItemClickListener(StartActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        String activityName = StartActivity.itemList.get(position).name;
        activity.openUrl(StartActivity.itemList.get(position).url);
    }
}
