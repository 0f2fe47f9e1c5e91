/*
 * Enter transition that returns the transition data given to its constructor, unchanged.
 */
package text;

public final class FlingDecayProvider extends EnterTransition {
    public final TransitionData decay;

    public FlingDecayProvider(TransitionData decay) {
        this.decay = decay;
    }

    @Override
    public final TransitionData getData() {
        return this.decay;
    }
}
