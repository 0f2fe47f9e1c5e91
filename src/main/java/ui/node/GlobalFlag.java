package ui.node;

import focus.FlagStore;

/**
 * Holds one process-wide boolean flag; reading it before it was set throws.
 */
public final class GlobalFlag implements FlagStore {

    /**
     * Static and boxed: null means the flag was never set, and all instances share it.
     */
    public static Boolean flag;
    public static final GlobalFlag INSTANCE = new GlobalFlag();

    @Override
    public final void setFlag(boolean flag) {
        // This writes the static field; the parameter only shadows its name.
        GlobalFlag.flag = flag;
    }

    @Override
    public final boolean getFlag() {
        Boolean flag = GlobalFlag.flag;
        if (flag == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return flag;
    }
}
