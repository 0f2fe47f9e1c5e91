// Stand-in: renamed package of kotlinx.coroutines.CoroutineScope (Java callers), handed on to it.
package concurrency;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
