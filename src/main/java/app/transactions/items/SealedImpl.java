/*
 * An abstract SealedBase subclass. Its public constructor ignores its int and always passes 0
 * upward.
 */
package app.transactions.items;

public abstract class SealedImpl extends SealedBase {
    private SealedImpl() {
        super(0);
    }

    public SealedImpl(int i) {
        this();
    }
}
