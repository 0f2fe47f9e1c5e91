// Stand-in: minified name of androidx.lifecycle.ViewModel, handed on to it.
package androidx.lifecycle;

public abstract class s0_2 extends ViewModel {
}
