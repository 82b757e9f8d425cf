/*
 * Binds a list of AppItem rows to a RecyclerView: each row inflates app_list_item into an
 * AppListViewHolder and shows only the item's name. The url is not used by this class.
 */
package meldebex.getcalldetail.callhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.listeners.AppListViewHolder;

import java.util.List;

/**
 * Shows each app of the list as a row with a plain icon and its name.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListViewHolder> {
    /**
     * Held by reference, so the row count is the size of the list passed in at each call.
     */
    private final List<AppItem> items;

    public AppListAdapter(List<AppItem> items) {
        this.items = items;
    }

    @Override
    public AppListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AppListViewHolder holder, int position) {
        // Only the name is set; the icon keeps whatever the row layout shows.
        holder.appName.setText(items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
