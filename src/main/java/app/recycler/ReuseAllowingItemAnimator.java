package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.e_2;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;

/**
 * Item animator that lets the underlying SolsarioRecyclerView reuse updated view holders
 * whenever the view is set to always allow it.
 */
public final class ReuseAllowingItemAnimator extends e_2 {
    public final SolsarioRecyclerView recyclerView;

    public ReuseAllowingItemAnimator(SolsarioRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * When the view's always-allow flag is set, this answers true for every holder without asking
     * the base class. Otherwise it defers to super.
     */
    @Override
    public final boolean f(RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getAlwaysAllowReuseUpdatedViewHolder()) {
            return true;
        }
        return super.f(viewHolder);
    }
}
