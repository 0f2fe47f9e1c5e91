// Stand-in: minified name of Firebase Performance's module factory providesFirebaseApp (perf not served): the
// real FirebaseApp (kk.c_2).
package cm;

public final class c_2 implements v10.a_2<kk.c_2> {
    @Override
    public kk.c_2 get() {
        return kk.c_2.c();
    }
}
