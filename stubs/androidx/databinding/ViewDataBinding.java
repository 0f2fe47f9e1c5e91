// Stand-in: androidx.databinding.ViewDataBinding (databinding-runtime is not served), written from the app's
// binding classes. They use both the library's names and its minified ones: f = executeBindings,
// i = hasPendingBindings, k = invalidateAll, o = requestRebind, g = executePendingBindings (of this binding
// itself), m / n = mapBindings for one root / several roots, field k = the binding that includes this one, q = setRootTag(View[]), class c_2 = IncludedLayouts.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/** Base of the generated bindings: holds the root, maps the layout's views into slots, runs bindings. */
public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private final View mRoot;
    protected final Object mBindingComponent;
    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding k;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        mRoot = root;
        mBindingComponent = bindingComponent;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(root, localFieldCount, bindingComponent);
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    private androidx.lifecycle.LifecycleOwner lifecycleOwner;

    /** Kept for the layouts' LiveData bindings; no binding here observes any. */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    // --- the bindings' own work, under both names (a binding overrides one of each pair)

    public void executeBindings() {
        f();
    }

    public void f() {
    }

    public boolean hasPendingBindings() {
        return i();
    }

    public boolean i() {
        return false;
    }

    public void invalidateAll() {
        k();
    }

    public void k() {
        requestRebind();
    }

    // --- scheduling

    public void o() {
        requestRebind();
    }

    /** Runs the pending bindings on the root's next frame (or through the including binding). */
    public void requestRebind() {
        if (k != null) {
            k.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    /** Runs the pending bindings now; an included binding hands this to the binding that includes it. */
    public void executePendingBindings() {
        if (k == null) {
            g();
        } else {
            k.executePendingBindings();
        }
    }

    /** Runs this binding's own pending bindings now (called on an included binding by its parent). */
    public void g() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    // --- tags

    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Minified name of setRootTag(View[]). */
    protected void q(View[] views) {
        setRootTag(views);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    // --- mapping the inflated views into slots

    public static Object[] m(androidx.databinding.c_2 bindingComponent, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] n(androidx.databinding.c_2 bindingComponent, View[] roots, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, roots, numBindings, includes, viewsWithIds);
    }

    /**
     * Slots: the root tagged "layout/NAME_0" is slot 0; a view tagged "binding_N" is slot N; a view whose id
     * is a key of viewsWithIds gets that slot; an included layout's root gets its own binding in the slot
     * the includes table gives it.
     */
    public static Object[] mapBindings(androidx.databinding.c_2 bindingComponent, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(androidx.databinding.c_2 bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            if (includes != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith(LAYOUT_TAG_PREFIX + "/") && childTag.lastIndexOf('_') > 0) {
                    String layout = childTag.substring(LAYOUT_TAG_PREFIX.length() + 1, childTag.lastIndexOf('_'));
                    int slot = includes.slotOf(layout);
                    if (slot >= 0 && slot < bindings.length) {
                        DataBindingComponent component = bindingComponent instanceof DataBindingComponent
                                ? (DataBindingComponent) bindingComponent : null;
                        // A <merge> layout leaves several roots here, tagged "layout/NAME_0", "_1"...: bind them together.
                        int last = childTag.endsWith("_0") ? findLastMatching(group, c) : c;
                        if (bindings[slot] == null) {
                            if (last == c) {
                                bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIdOf(layout));
                            } else {
                                View[] roots = new View[last - c + 1];
                                for (int j = 0; j < roots.length; j++) {
                                    roots[j] = group.getChildAt(c + j);
                                }
                                bindings[slot] = DataBindingUtil.bind(component, roots, includes.layoutIdOf(layout));
                            }
                        }
                        c = last;
                        continue;
                    }
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** The index of the last sibling after first whose tag continues first's "layout/NAME_" sequence. */
    private static int findLastMatching(ViewGroup group, int first) {
        String firstTag = (String) group.getChildAt(first).getTag();
        String base = firstTag.substring(0, firstTag.length() - 1);
        int last = first;
        for (int i = first + 1; i < group.getChildCount(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (tag instanceof String && ((String) tag).startsWith(base)) {
                if (tag.equals(firstTag)) {
                    return last;
                }
                if (parseTagInt((String) tag, base.length()) >= 0) {
                    last = i;
                }
            }
        }
        return last;
    }

    private static int parseTagInt(String tag, int start) {
        int value = 0;
        if (start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            char ch = tag.charAt(i);
            if (ch < '0' || ch > '9') {
                return -1;
            }
            value = value * 10 + (ch - '0');
        }
        return value;
    }

    /** Minified name of IncludedLayouts. */
    public static class c_2 extends IncludedLayouts {
        public c_2(int bindingCount) {
            super(bindingCount);
        }
    }

    /** Which slots hold the bindings of included layouts. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** Layouts included under the view in slot index: their slots, layout ids and names. */
        public void a(int index, int[] includeIndexes, int[] includeLayoutIds, String[] includeLayouts) {
            indexes[index] = includeIndexes;
            layoutIds[index] = includeLayoutIds;
            layouts[index] = includeLayouts;
        }

        int slotOf(String layout) {
            for (int p = 0; p < layouts.length; p++) {
                if (layouts[p] == null) {
                    continue;
                }
                for (int j = 0; j < layouts[p].length; j++) {
                    if (layouts[p][j].equals(layout)) {
                        return indexes[p][j];
                    }
                }
            }
            return -1;
        }

        int layoutIdOf(String layout) {
            for (int p = 0; p < layouts.length; p++) {
                if (layouts[p] == null) {
                    continue;
                }
                for (int j = 0; j < layouts[p].length; j++) {
                    if (layouts[p][j].equals(layout)) {
                        return layoutIds[p][j];
                    }
                }
            }
            return 0;
        }
    }
}
