package text;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The keys registered so far; a disposed registration removes its key.
 */
public final class KeyRegistry {
  public final Set<Object> keys = new LinkedHashSet<>();
}
