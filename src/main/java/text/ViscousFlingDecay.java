/*
 * Exit transition that returns the transition data given to its constructor, unchanged.
 */
package text;

public final class ViscousFlingDecay extends ExitTransition {
  public final TransitionData decay;

  public ViscousFlingDecay(TransitionData decay) {
    this.decay = decay;
  }

  @Override
  public final TransitionData getData() {
    return this.decay;
  }
}
