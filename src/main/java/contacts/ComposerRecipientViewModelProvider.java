/*
 * Hands out view models through one shared provider held in InstanceHolder.
 */
package contacts;

import d10.Provider;

/**
 * Builds ComposerRecipientViewModel, which takes no dependencies.
 */
public final class ComposerRecipientViewModelProvider implements Provider {

    @Override
    public final Object get() {
        // Each call returns a new view model; none is cached.
        return new ComposerRecipientViewModel();
    }

    public static final class InstanceHolder {
        public static final ComposerRecipientViewModelProvider INSTANCE = new ComposerRecipientViewModelProvider();
    }
}
