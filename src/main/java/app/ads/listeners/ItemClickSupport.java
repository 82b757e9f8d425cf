/*
 * Lets a RecyclerView report taps on its item views to one registered callback, together with the
 * tapped item's adapter position. The constructor tags the RecyclerView with the instance and
 * registers an attach listener, which puts the shared click listener on each child view as it is
 * attached; a click then looks up that view's holder and forwards it. Callers get the instance
 * through from, so repeated calls on the same RecyclerView return the stored one instead of adding
 * more attach listeners.
 */
package app.ads.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import meldebex.getcalldetail.callhistory.R;

public class ItemClickSupport {

    public final RecyclerView recyclerView;
    public ItemClickSupport.OnItemClickListener onItemClickListener;
    public ItemClickSupport.OnItemLongClickListener onItemLongClickListener;

    /**
     * Clicks that arrive before onItemClickListener is set are dropped.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // The position is read from the holder at click time, so it reflects items that
                // moved after the view was bound.
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                onItemClickListener.onItemClick(recyclerView, holder.getAdapterPosition(), view);
            }
        }
    };

    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    };

    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Runs on every attach because recycled views attach again; setOnClickListener
            // replaces the previous listener rather than adding a second one.
            view.setOnClickListener(clickListener);
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }
    };

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View view);
    }

    public interface OnItemLongClickListener {
    }
    public ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The tag stored under item_click_support is what from reads back.
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static ItemClickSupport from(RecyclerView view) {
        // Reuse the instance stored on the view by an earlier call
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }
}
