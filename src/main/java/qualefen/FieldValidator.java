package qualefen;

import app.state2.FieldState;
import sources.Source;

/**
 * Validates a card field's state before the cache stores it.
 */
public interface FieldValidator extends Source<FieldState> {
}
