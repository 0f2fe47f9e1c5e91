/*
 * Handle for a registration: dispose removes its key first from the state map and then from the
 * registry's key set, so neither keeps the entry.
 */
package text;

import runtime.DisposableResult;
import snapshots.StateMap;

public final class DisposableRegistration implements DisposableResult {
  public final Object key;
  public final KeyRegistry registry;
  public final StateMap state;

  public DisposableRegistration(StateMap state, Object key, KeyRegistry registry) {
    this.state = state;
    this.key = key;
    this.registry = registry;
  }

  @Override
  public final void dispose() {
    this.state.remove(this.key);
    this.registry.keys.remove(this.key);
  }
}
