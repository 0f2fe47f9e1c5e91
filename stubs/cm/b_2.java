// Stand-in: minified name of Firebase Performance's module factory providesConfigResolver (perf not served): the
// ConfigResolver stand-in's instance (perfconfig.PerfSettings).
package cm;

public final class b_2 implements v10.a_2<bm.a_2> {
    @Override
    public bm.a_2 get() {
        return perfconfig.PerfSettings.getInstance();
    }
}
