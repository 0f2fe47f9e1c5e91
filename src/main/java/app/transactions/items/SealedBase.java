/*
 * An abstract base whose only public constructor ignores its int and chains to the private one.
 */
package app.transactions.items;

import app.common.StabilityMarker;

public abstract class SealedBase extends StabilityMarker {
    private SealedBase() {
    }

    public SealedBase(int i) {
        this();
    }
}
