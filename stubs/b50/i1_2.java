// Stand-in: minified name of kotlinx.coroutines.Job, handed on to it.
package b50;

public interface i1_2 extends kotlinx.coroutines.Job {
}
