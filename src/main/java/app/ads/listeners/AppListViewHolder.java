/*
 * Holds the icon and name views of one RecyclerView row so an adapter can bind them without
 * repeated view lookups.
 */
package app.ads.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import meldebex.getcalldetail.callhistory.R;

/**
 * View Holder for Recycler View showing an app's icon and name.
 */
public class AppListViewHolder extends RecyclerView.ViewHolder {
    public ImageView appIcon;
    public TextView appName;
    /**
     * Both views are found in itemView by id; if the row layout lacks either id, that field is
     * null.
     */
    public AppListViewHolder(View itemView) {
        super(itemView);
        appIcon = itemView.findViewById(R.id.appicon);
        appName = itemView.findViewById(R.id.appname);
        RelativeLayout nativeAdContainer = itemView.findViewById(R.id.ll_adl);
    }
}
