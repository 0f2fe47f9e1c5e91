// Stand-in: renamed Guava ImmutableMap (its Builder's put, size and key/value array), handed on to it by RegularImmutableMap.
package collect;

import java.util.Arrays;

public abstract class ImmutableMap {
    public static class Builder<K, V> {
        public Object[] alternatingKeysAndValues;
        public int size;

        public Builder(int expectedSize) {
            this.alternatingKeysAndValues = new Object[2 * expectedSize];
        }

        public Builder<K, V> put(K key, V value) {
            if (2 * (size + 1) > alternatingKeysAndValues.length) {
                alternatingKeysAndValues = Arrays.copyOf(alternatingKeysAndValues, 4 * (size + 1));
            }
            alternatingKeysAndValues[2 * size] = key;
            alternatingKeysAndValues[2 * size + 1] = value;
            size++;
            return this;
        }
    }
}
