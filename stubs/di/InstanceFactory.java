// Stand-in: renamed dagger.internal.Factory as the merged module providers implement it, handed on to v10.a_2.
package di;

public interface InstanceFactory extends v10.a_2<Object> {
}
