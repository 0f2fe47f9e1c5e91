package app.params;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores data under string keys.
 */
public interface DataStore {
  /**
   * The string data. String values only.
   */
  HashMap<String, String> getStringData();
  /**
   * Stores key-value pairs.
   *
   * @param data data to store
   */
  void putStringData(@NonNull final Map<String, String> data);

  /**
   * The object data. Objects.
   */
  HashMap<String, Object> getObjectData();
}
