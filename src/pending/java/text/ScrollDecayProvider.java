/*
 * Supplies a composable decay spec for flings: it reads the current Density from the composition
 * and reuses the remembered FlingDecayAnimation wrapper until the density value changes or nothing
 * is remembered yet. scrollFriction is read once from ViewConfiguration at class load and serves
 * as the fling mass.
 */
package text;

import android.view.ViewConfiguration;

import androidx.compose.ui.platform.v1_2;

import animation.DecaySpec;
import animation.DecaySpecAdapter;
import runtime.Composer;
import runtime.CompositionTrace;
import units.Density;

public final class ScrollDecayProvider {
  public static final float scrollFriction = ViewConfiguration.getScrollFriction();

  public static final DecaySpec rememberFlingDecay(Composer $composer) {
    $composer.startGroup(904445851);
    CompositionTrace.Marker marker = CompositionTrace.marker;
    Density density = (Density) $composer.consume(v1_2.e_4);
    Float densityValue = density.getDensity();
    $composer.startGroup(1157296644);
    boolean changed = $composer.changed(densityValue);
    Object value = $composer.rememberedValue();
    // Rebuilt on a density change because FlingCalculator fixes the density into
    // physicalCoefficient when it is constructed.
    if (changed || value == Composer.Companion.Empty) {
      value = new DecaySpecAdapter<>(new FlingDecayAnimation(density));
      $composer.updateRememberedValue(value);
    }
    $composer.endGroup();
    DecaySpec spec = (DecaySpec) value;
    $composer.endGroup();
    return spec;
  }
}
