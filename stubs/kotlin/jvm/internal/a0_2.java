// Stand-in: minified name of kotlin.jvm.internal.Ref.ObjectRef (a = element); the real one is final, so a plain holder.
package kotlin.jvm.internal;

public final class a0_2<T> {
    public T a;
}
