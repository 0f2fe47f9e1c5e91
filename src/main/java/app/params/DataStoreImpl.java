/*
 * Keeps string and object values in two separate maps, which are handed out directly.
 */
package app.params;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class DataStoreImpl implements DataStore {
  @NonNull
  public final HashMap<String, Object> objects = new HashMap<>();
  @NonNull
  public final HashMap<String, String> strings = new HashMap<>();

  @NonNull
  @Override
  public HashMap<String, String> getStringData() {
    // Returns the live map, not a copy, so changes by callers change this store.
    return strings;
  }

  @Override
  public void putStringData(@NonNull final Map<String, String> data) {
    // Merges the entries; an existing key is overwritten by the new value.
    strings.putAll(data);
  }

  @NonNull
  @Override
  public HashMap<String, Object> getObjectData() {
    return objects;
  }
}
