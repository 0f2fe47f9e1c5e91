/*
 * Marker interface joining the activity's callbacks to view-state visiting.
 */
package ui.capture;

import app.state3.ViewState;

public interface CaptureCallbacks extends ViewState.Visitor {
}
