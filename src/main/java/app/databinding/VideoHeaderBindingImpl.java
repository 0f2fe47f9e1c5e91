/*
 * Builds VideoHeaderBinding for the video header layout. One mapBindings pass fills nine slots,
 * with slot 0 holding the root ConstraintLayout and slots 1 to 8 filled by id. The private
 * constructor casts five of them into the base fields, then clears the root's tag, tags the root
 * with this binding and marks it dirty. executeBindings binds nothing and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H2;
import com.solsario.app.styles.views.LoopingVideoView;

public final class VideoHeaderBindingImpl extends VideoHeaderBinding {
    /**
     * Every bit is set initially, so hasPendingBindings returns true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The guidelines and the barrier take slots 1, 2 and 5 but are not passed on; the image
        // and message ids come from a different R class.
        VIEW_ID_MAP.put(com.solsario.app.R.id.guideline_end, 1);
        VIEW_ID_MAP.put(com.solsario.app.R.id.guideline_start, 2);
        VIEW_ID_MAP.put(com.solsario.app.R.id.videoContainer, 3);
        VIEW_ID_MAP.put(com.ixrerex.nv.R.id.image, 4);
        VIEW_ID_MAP.put(com.solsario.app.R.id.headerBarrier, 5);
        VIEW_ID_MAP.put(com.ixrerex.nv.R.id.message, 6);
        VIEW_ID_MAP.put(com.solsario.app.R.id.header, 7);
        VIEW_ID_MAP.put(com.solsario.app.R.id.subHeader, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public VideoHeaderBindingImpl(DataBindingComponent c,
            View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 9, null, VIEW_ID_MAP));
    }

    // Receives the views mapped once by the public constructor.
    private VideoHeaderBindingImpl(DataBindingComponent c,
            View root, Object[] bindings) {
        // Slot 7 is the header, 4 the image, 6 the message, 8 the sub-header and 3 the video,
        // matching the base parameter order.
        super(c, root, (H2) bindings[7],
			(ImageView) bindings[4],
			(B2) bindings[6],
			(B2) bindings[8],
			(LoopingVideoView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
