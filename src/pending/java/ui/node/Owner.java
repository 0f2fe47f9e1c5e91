/*
 * The interface through which layout nodes reach platform services such as clipboard,
 * accessibility, autofill, focus, fonts, haptics, input, text and window info. Nodes also use it
 * to drive remeasure, relayout, measure-and-layout passes, position conversion, attach and detach,
 * semantics changes and layer creation. INIT_MARKER comes from a method call, so reading it forces
 * the interface to initialize.
 */
package ui.node;

import androidx.compose.ui.platform.AccessibilityManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.WindowInfo;

import autofill.Autofill;
import autofill.AutofillTree;
import base.Unit;
import focus.FocusOwner;
import font.Font;
import font.FontFamily;
import functions.Function0;
import functions.Function1;
import haptic.HapticFeedback;
import input.InputModeManager;
import modifierlocal.ModifierLocalManager;
import pointer.PointerIconService;
import textinput.TextInputService;
import units.Density;
import units.LayoutDirection;

/**
 * Connects the layout node tree to the platform view system.
 */
public interface Owner {

    ClipboardManager getClipboardManager();

    AccessibilityManager getAccessibilityManager();

    Autofill getAutofill();

    AutofillTree getAutofillTree();

    SharedDrawScope getSharedDrawScope();

    Density getDensity();

    FocusOwner getFocusOwner();

    Font.ResourceLoader getFontLoader();

    FontFamily.Resolver getFontFamilyResolver();

    HapticFeedback getHapticFeedBack();

    /**
     * Not a compile-time constant, because initMarker supplies it, so reading it runs Owner's
     * static initialization; initMarker returns 0.
     */
    int INIT_MARKER = initMarker();

    static int initMarker() {
        return 0;
    }

    InputModeManager getInputModeManager();

    LayoutDirection getLayoutDirection();

    ModifierLocalManager getModifierLocalManager();

    PointerIconService getPointerIconService();

    boolean getShowLayoutBounds();

    SnapshotObserver getSnapshotObserver();

    TextInputService getTextInputService();

    TextToolbar getTextToolbar();

    ViewConfiguration getViewConfiguration();

    WindowInfo getWindowInfo();

    boolean requestFocus();

    void registerOnEndApplyChangesListener(Function0<Unit> listener);

    void onLayoutChange(LayoutNode layoutNode);

    void sendPendingEvents();

    /**
     * requestRemeasure and requestRelayout share one shape: the node to invalidate, a force flag
     * and a flag that asks for measure and layout to be scheduled.
     */
    void requestRemeasure(LayoutNode nodeToInvalidate, boolean forceRequest, boolean scheduleMeasureAndLayout);

    void requestRelayout(LayoutNode nodeToInvalidate, boolean forceRequest, boolean scheduleMeasureAndLayout);

    void measureAndLayout(boolean sendPointerUpdate);

    void measureNode(LayoutNode layoutNode, long constraints);

    /**
     * The two position methods convert in opposite directions between local and window
     * coordinates, each packed into a long.
     */
    long calculatePositionInWindow(long localPosition);

    long calculateLocalPosition(long positionInWindow);

    void onAttach(LayoutNode node);

    void onDetach(LayoutNode node);

    void forceMeasureSubtree(LayoutNode node);

    void requestOnPositionedCallback(LayoutNode node);

    void onSemanticsChange();

    void registerOwnerObserver(CompatNode.Observer observer);

    void setShowLayoutBounds(boolean shouldShowLayoutBounds);

    /**
     * Nested interface members are implicitly public and static, so implementers need no Owner
     * instance.
     */
    interface OnOwnerChangeListener {
        void onOwnerChange();
    }

    /**
     * Builds a layer for the draw block; the second function is named for invalidating the parent
     * layer.
     */
    GraphicsLayerImpl createLayer(DrawBlock drawBlock, Function1 invalidateParentLayer);
}
