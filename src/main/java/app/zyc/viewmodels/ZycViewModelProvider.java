/*
 * Builds a new ZycEventViewModel on each get(); InstanceHolder lazily creates one shared provider
 * on first access.
 */
package app.zyc.viewmodels;

import d10.b_2;

public final class ZycViewModelProvider implements b_2 {

    @Override
    public final Object get() {
        return new ZycEventViewModel();
    }

    public static final class InstanceHolder {
        public static final ZycViewModelProvider INSTANCE = new ZycViewModelProvider();
    }
}
