// Stand-in: minified name of Play services' parcel codecs (internal.base.zac); a = the static field R8 left read before a parcel is written (unused).
package sh;

public final class c_2 {
    public static int a;

    private c_2() {
    }
}
