// Stand-in: minified name of Firebase Remote Config's FirebaseRemoteConfigValueImpl (not served).
package pm;

public final class i_2 {
    /** The value's source: 0 static (no value), 1 default, 2 remote. */
    public final int b;
    private final String value;

    public i_2(String value, int source) {
        this.value = value;
        this.b = source;
    }

    /** asString. */
    public String a() {
        return value;
    }

    /** asLong: 0 for a static value, throws on a value that is not a number. */
    public long b() {
        return b == 0 ? 0L : Long.parseLong(value.trim());
    }

    /** asDouble: 0 for a static value, throws on a value that is not a number. */
    public double asDouble() {
        return b == 0 ? 0.0 : Double.parseDouble(value.trim());
    }

    /** asBoolean: "true"/"1"/"yes"/"y"/"on" are true. */
    public boolean d() {
        String v = value.trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }
}
