/*
 * Holds the views of the transaction_composer_fragment layout, plus one PopupBaseBinding, as final
 * fields that a subclass constructor sets once. It also inflates that layout through
 * DataBindingUtil. All twenty-eight references are passed by position, in the same order as the
 * field declarations. The superclass receives 1 here, where the other bases in this package pass
 * 0.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public abstract class MainScreenBindingBase extends ViewDataBinding {
    public static final int bindingIndex = 0;
    /**
     * Eight fields share the B2 type: badgeText, footerText, loadingText, captionText, emptyText,
     * nameText, descriptionText and titleText. A subclass that passes two of them in the wrong
     * order still compiles but wires the wrong views.
     */
    public final B2 badgeText;
    public final B2 footerText;
    public final B2 loadingText;
    public final BottomAppBar bottomBar;
    public final LinearLayoutCompat actionsBar;
    public final ConstraintLayout constraintLayout;
    public final B2 captionText;
    public final CoordinatorLayout coordinatorLayout;
    public final B2 emptyText;
    public final CallToActionButton primaryButton;
    /**
     * This is the only field typed PopupBaseBinding. It comes eleventh in the constructor, between
     * primaryButton and nameText.
     */
    public final PopupBaseBinding includedLayout;
    public final B2 nameText;
    public final LinearLayout contentContainer;
    /**
     * actionsBar, bottomBar2 and loadingOverlay are all LinearLayoutCompat, and emptyImage,
     * closeImage and iconImage are all ImageView, so the same care with argument positions applies
     * to them.
     */
    public final LinearLayoutCompat bottomBar2;
    public final ImageView emptyImage;
    public final FragmentContainerView fragmentContainer;
    /**
     * primaryButton and secondaryButton are both CallToActionButton and sit far apart in the
     * argument list, tenth and seventeenth.
     */
    public final CallToActionButton secondaryButton;
    public final LinearLayoutCompat loadingOverlay;
    public final ExtendedFloatingActionButton addFab;
    public final ShapeableImageView shapeableImageView;
    public final B2 descriptionText;
    public final ImageView closeImage;
    public final AppCompatImageButton menuButton;
    public final SolsarioRecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final B2 titleText;
    public final H2 headerView;
    public final ImageView iconImage;

    public MainScreenBindingBase(Object bindingComponent, View root, B2 badgeText, B2 footerText, B2 loadingText, BottomAppBar bottomBar, LinearLayoutCompat actionsBar, ConstraintLayout constraintLayout, B2 captionText, CoordinatorLayout coordinatorLayout, B2 emptyText, CallToActionButton primaryButton, PopupBaseBinding includedLayout, B2 nameText, LinearLayout contentContainer, LinearLayoutCompat bottomBar2, ImageView emptyImage, FragmentContainerView fragmentContainer, CallToActionButton secondaryButton, LinearLayoutCompat loadingOverlay, ExtendedFloatingActionButton addFab, ShapeableImageView shapeableImageView, B2 descriptionText, ImageView closeImage, AppCompatImageButton menuButton, SolsarioRecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, B2 titleText, H2 headerView, ImageView iconImage) {
        // Passes 1 where every other base in this package passes 0. This superclass constructor
        // takes the root view and the count before bindingComponent.
        super(root, 1, bindingComponent);
        this.badgeText = badgeText;
        this.footerText = footerText;
        this.loadingText = loadingText;
        this.bottomBar = bottomBar;
        this.actionsBar = actionsBar;
        this.constraintLayout = constraintLayout;
        this.captionText = captionText;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyText = emptyText;
        this.primaryButton = primaryButton;
        this.includedLayout = includedLayout;
        this.nameText = nameText;
        this.contentContainer = contentContainer;
        this.bottomBar2 = bottomBar2;
        this.emptyImage = emptyImage;
        this.fragmentContainer = fragmentContainer;
        this.secondaryButton = secondaryButton;
        this.loadingOverlay = loadingOverlay;
        this.addFab = addFab;
        this.shapeableImageView = shapeableImageView;
        this.descriptionText = descriptionText;
        this.closeImage = closeImage;
        this.menuButton = menuButton;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.headerView = headerView;
        this.iconImage = iconImage;
    }
    public static MainScreenBindingBase inflate(LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    public static MainScreenBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to MainScreenBindingBase at this return, so it fails if the
        // layout produces a binding of another class.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.transaction_composer_fragment, root, attachToRoot);
    }
}
