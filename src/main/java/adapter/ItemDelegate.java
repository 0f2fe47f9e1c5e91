/*
 * Defines the contract for one view type in a RecyclerView adapter. isForViewType picks the
 * delegate, createViewHolder and bindViewHolder build and fill its holder, and the recycle, attach
 * and detach hooks follow that holder. mapItem and unmapItem convert items in both directions.
 */
package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ItemDelegate<T> {
     Object mapItem(Object obj);

     DelegateHolder.HolderView createViewHolder(ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder holder, int position, List<?> payloads);

    void onViewRecycled(RecyclerView.ViewHolder holder);

    void onViewAttachedToWindow(RecyclerView.ViewHolder holder);

    void onViewDetachedFromWindow(RecyclerView.ViewHolder holder);

     Object unmapItem(Object obj);

    boolean isForViewType(int i, List<?> list);

}
