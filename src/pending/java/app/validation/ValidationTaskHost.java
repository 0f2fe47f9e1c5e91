/*
 * A runnable validation unit whose FieldState can be read and replaced, and which also accepts
 * responses and pattern events.
 */
package app.validation;

import app.navigation.PatternResolver;
import app.state2.FieldState;
import app.lordalin.VgsResponse;

public interface ValidationTaskHost extends Runnable {
    FieldState getState();
    void handleResult(VgsResponse vgsResponse);
    void setState(FieldState fieldState);
    void onEvent(PatternResolver patternResolver);
}
