// Stand-in: minified name of Firebase Performance's ConfigResolver (not served); perfconfig.PerfSettings (the
// module's name for it, with getInstance) is one.
package bm;

public class a_2 {
}
