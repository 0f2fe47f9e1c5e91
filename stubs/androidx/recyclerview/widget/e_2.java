// Stand-in: minified name of androidx.recyclerview.widget.DefaultItemAnimator, handed on to it;
// f is canReuseUpdatedViewHolder(ViewHolder).
package androidx.recyclerview.widget;

public class e_2 extends DefaultItemAnimator {
    public boolean f(RecyclerView.ViewHolder viewHolder) {
        return super.canReuseUpdatedViewHolder(viewHolder);
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return f(viewHolder);
    }
}
