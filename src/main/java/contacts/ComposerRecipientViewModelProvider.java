package contacts;

/**
 * Builds a new ComposerRecipientViewModel on every get.
 */
public final class ComposerRecipientViewModelProvider implements d10.b_2 {
    @Override
    public final Object get() {
        return new ComposerRecipientViewModel();
    }

    public static final class InstanceHolder {
        public static final ComposerRecipientViewModelProvider INSTANCE = new ComposerRecipientViewModelProvider();
    }
}
