/*
 * Abstract StabilityMarker subclass, adding no members; Cancel and Confirm destinations extend it.
 */
package cards;

import app.common.StabilityMarker;

public abstract class Destination extends StabilityMarker {

}
