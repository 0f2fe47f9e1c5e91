/*
 * Supplies StateViewModel instances through one shared provider held in a lazily initialised
 * holder class.
 */
package app.inject;

import androidx.annotation.NonNull;

import di.Provider;

final public class StateViewModelProvider implements Provider {
    // Singleton code
    public static final class Holder {
        /**
         * Created when Holder is first touched, not when the outer class loads.
         */
        public static final StateViewModelProvider INSTANCE = new StateViewModelProvider();
    }
    @NonNull
    @Override
    public Object get() {
        // Each call builds a new view model; nothing is cached.
        return new StateViewModel();
    }
}
