/*
 * Wraps a user profile header. The four-slot view array is cast into the three views
 * AvatarHeaderBinding takes, the LinearLayoutCompat root in slot 0 has its tag cleared, and the
 * root view is tagged with this binding. k() ends construction with mDirtyFlags at 1, so i()
 * returns true until f() writes 0, all under synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H2;

public final class UserProfileHeaderBinding extends AvatarHeaderBinding   {

    /**
     * avatar, fullName and username take slots 1 to 3; slot 0 is the root and has no entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.avatar, 1);
        sViewsWithIds.put(com.solsario.app.R.id.fullName, 2);
        sViewsWithIds.put(com.solsario.app.R.id.username, 3);
    }

    public UserProfileHeaderBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UserProfileHeaderBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Here the superclass order matches slot order 1, 2, 3, so avatar, fullName and username
        // go in as listed in the map.
        super(bindingComponent, root
            , (Avatar) bindings[1]
            , (H2) bindings[2]
            , (B2) bindings[3]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
