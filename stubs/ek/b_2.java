// Stand-in: minified name of Play feature-delivery's LocalTestingConfig builder (splitinstall.testing.zzu):
// n0 = set the error-code map, p0 = the map, o0 = build.
package ek;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    private Integer defaultErrorCode;
    private Map<String, Integer> errorCodes = new HashMap<>();

    void defaultErrorCode(int code) {
        defaultErrorCode = code;
    }

    public b_2 n0(Map<String, Integer> map) {
        errorCodes = map;
        return this;
    }

    public Map<String, Integer> p0() {
        return errorCodes;
    }

    public l_2 o0() {
        return new l_2(defaultErrorCode, errorCodes);
    }
}
