// Stand-in: minified name of kotlinx.coroutines.CoroutineScope, handed on to it.
package b50;

public interface e0_2 extends kotlinx.coroutines.CoroutineScope {
}
