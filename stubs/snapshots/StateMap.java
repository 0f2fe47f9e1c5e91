// Stand-in: renamed name of androidx.compose.runtime.snapshots.SnapshotStateMap (final there), its Map side.
package snapshots;

public interface StateMap<K, V> extends java.util.Map<K, V> {
}
