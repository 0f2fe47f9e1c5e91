/*
 * Node chain provider whose observe maps a value under a given Density and returns the result.
 */
package ui.node;

import units.Density;

public interface ObserverNode extends NodeProvider {
    Object observe(Density density, Object value);
}
