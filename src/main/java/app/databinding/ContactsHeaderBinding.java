/*
 * Concrete binding for the contacts header item. mapBindings fills two slots: the
 * HorizontalScrollView root at 0 and the contactsHeader view at 1, which goes to the base field.
 * The constructor then tags the root and schedules a rebind. No variables are bound, so
 * executeBindings only clears the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.contacts.views.ContactsHeaderWithSearchField;

public final class ContactsHeaderBinding extends ContactsHeaderBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // Slot 1 is the only mapped id. The array size of 2 passed to mapBindings must grow if another
    // id is added here.
    viewIndexMap.put(com.solsario.app.R.id.contactsHeader, 1);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public ContactsHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
  }

  private ContactsHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If the layout has no view with this id, slot 1 stays null and so does the base field.
    super(bindingComponent, root, (ContactsHeaderWithSearchField) bindings[1]);
    ((HorizontalScrollView) bindings[0]).setTag(null);
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    // The rebind is queued rather than run, so hasPendingBindings stays true until the scheduled
    // pass calls executeBindings.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

}
