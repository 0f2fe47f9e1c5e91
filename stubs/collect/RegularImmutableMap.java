// Stand-in: renamed Guava RegularImmutableMap.create, handed on to Guava's ImmutableMap.
package collect;

import com.google.common.collect.ImmutableMap;

public final class RegularImmutableMap {
    public static ImmutableMap create(int n, Object[] alternatingKeysAndValues) {
        ImmutableMap.Builder<Object, Object> builder = ImmutableMap.builderWithExpectedSize(n);
        for (int i = 0; i < n; i++) {
            builder.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return builder.buildOrThrow();
    }
}
