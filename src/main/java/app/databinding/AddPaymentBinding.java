/*
 * Binds a screen layout of 34 view slots, in which slot 2 is an included popup list item that has
 * a binding of its own. The public constructor builds the slot array from the root view using the
 * include table and id map filled in the static block. The private constructor casts the slots to
 * view types for MainScreenBindingBase, sets a field on the popup binding to this binding, and
 * stores this binding on the root. i(), f() and k() each act first on this binding's dirtyFlags
 * and then on the popup binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;

public final class AddPaymentBinding extends MainScreenBindingBase {

    /**
     * Built with 34, the same slot count passed to ViewDataBinding.m; the constructor reads slots
     * 0 through 33.
     */
    public static final ViewDataBinding.c_2 includedLayouts = new ViewDataBinding.c_2(34);
    /**
     * Holds only slots 3 through 33. Slot 2 is listed in the include table, and slots 0 and 1 are
     * cast to the CoordinatorLayout and ConstraintLayout.
     */
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags = -1L;

    static {
        String[] includeLayoutStrings = { "view_popup_list_item" };
        // The three arrays have one entry each, all for the popup list item. The 2 is the slot
        // later cast to PopupBaseBinding, and the 1 is the slot cast to ConstraintLayout.
        includedLayouts.a(1, new int[]{2},
                new int[]{com.solsario.app.R.layout.view_popup_list_item},
                includeLayoutStrings);

        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.solsario.app.R.id.recyclerView, 3);
        viewIdsMap.put(com.solsario.app.R.id.appBar, 4);
        // title resolves from the com.ixrerex.nv R class rather than com.solsario.app;
        // RadioChoiceDialogBinding does the same.
        viewIdsMap.put(com.ixrerex.nv.R.id.title, 5);
        viewIdsMap.put(com.solsario.app.R.id.subTitle, 6);
        viewIdsMap.put(com.solsario.app.R.id.bottomAppBar, 7);
        viewIdsMap.put(com.solsario.app.R.id.bottomAppBarContainer, 8);
        viewIdsMap.put(com.solsario.app.R.id.groupButtonAdd, 9);
        viewIdsMap.put(com.solsario.app.R.id.addNote, 10);
        viewIdsMap.put(com.solsario.app.R.id.addImage, 11);
        viewIdsMap.put(com.solsario.app.R.id.addGif, 12);
        viewIdsMap.put(com.solsario.app.R.id.view, 13);
        viewIdsMap.put(com.solsario.app.R.id.barrier, 14);
        viewIdsMap.put(com.solsario.app.R.id.popupTriangle, 15);
        viewIdsMap.put(com.solsario.app.R.id.connectPaymentText, 16);
        viewIdsMap.put(com.solsario.app.R.id.shimmerContainer, 17);
        viewIdsMap.put(com.solsario.app.R.id.placeholderView, 18);
        viewIdsMap.put(com.solsario.app.R.id.feesTextView, 19);
        viewIdsMap.put(com.solsario.app.R.id.infoIcon, 20);
        viewIdsMap.put(com.solsario.app.R.id.delimiterTextView, 21);
        viewIdsMap.put(com.solsario.app.R.id.groupPaymentMethod, 22);
        viewIdsMap.put(com.solsario.app.R.id.payFromTextView, 23);
        viewIdsMap.put(com.solsario.app.R.id.payMethodIcon, 24);
        viewIdsMap.put(com.solsario.app.R.id.payMethodText, 25);
        viewIdsMap.put(com.solsario.app.R.id.dropDownIcon, 26);
        viewIdsMap.put(com.solsario.app.R.id.nextButtonLayout, 27);
        viewIdsMap.put(com.solsario.app.R.id.nextButton, 28);
        viewIdsMap.put(com.solsario.app.R.id.qrCodeButton, 29);
        viewIdsMap.put(com.solsario.app.R.id.errorNextButton, 30);
        viewIdsMap.put(com.solsario.app.R.id.transactionNotification, 31);
        viewIdsMap.put(com.solsario.app.R.id.nextFloatingButton, 32);
        viewIdsMap.put(com.solsario.app.R.id.mediaDeletateFragmentContainer, 33);
    }

    public AddPaymentBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // The private constructor reads the returned array by the numbers viewIdsMap assigns:
        // recyclerView is 3 in the map, and bindings[3] is cast to SolsarioRecyclerView.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 34, includedLayouts, viewIdsMap));
    }
    private AddPaymentBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainScreenBindingBase's parameter order, not slot order. A slot whose
        // view has a different type throws ClassCastException here. Swapping two slots of the same
        // type, such as the B2 texts, still compiles and puts each view in the other's field.
        super(bindingComponent, root
                , (B2) bindings[12]
                , (B2) bindings[11]
                , (B2) bindings[10]
                , (BottomAppBar) bindings[7]
                , (LinearLayoutCompat) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (B2) bindings[16]
                , (CoordinatorLayout) bindings[0]
                , (B2) bindings[21]
                , (CallToActionButton) bindings[30]
                , (PopupBaseBinding) bindings[2]
                , (B2) bindings[19]
                , (LinearLayout) bindings[9]
                , (LinearLayoutCompat) bindings[22]
                , (ImageView) bindings[20]
                , (FragmentContainerView) bindings[33]
                , (CallToActionButton) bindings[28]
                , (LinearLayoutCompat) bindings[27]
                , (ExtendedFloatingActionButton) bindings[32]
                , (ShapeableImageView) bindings[24]
                , (B2) bindings[25]
                , (ImageView) bindings[15]
                , (AppCompatImageButton) bindings[29]
                , (SolsarioRecyclerView) bindings[3]
                , (ShimmerFrameLayout) bindings[17]
                , (B2) bindings[6]
                , (H2) bindings[5]
                , (ImageView) bindings[31]
                );
        // Clears the plain tag set by setTag(Object) on these two layouts; the keyed tag set on
        // root below is stored separately.
        this.constraintLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // the included popup layout reports to this binding
        ViewDataBinding binding = includedLayout;
        if (binding != null) {
            binding.k = this;
        }
        // Stores this binding under a keyed tag, separate from the plain tags cleared above, so
        // code holding only the root view can fetch it with getTag(R.id.dataBinding).
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        // Besides setting this binding's flags, k() also resets the popup binding through
        // includedLayout.
        k();
    }

    /**
     * Returns true when this binding's dirtyFlags is nonzero; otherwise it returns the popup
     * binding's own answer. The lock is released before the popup is asked.
     */
    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.i()) {
            return true;
        }
        return false;
    }
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        includedLayout.g();
    }
    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        includedLayout.k();
        o();
    }

}
