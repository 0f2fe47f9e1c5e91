// Stand-in: minified name of Firebase Remote Config's ConfigGetParameterHandler (not served): activated
// values (c) win over defaults (d); nothing is fetched, so c holds only what a run sets
// (`-Dsolsario.remoteconfig=KEY=VALUE,...`, as if the server had sent it) and d starts empty.
package pm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class g_2 {
    public final Map<String, String> c = new ConcurrentHashMap<>();
    public final Map<String, String> d = new ConcurrentHashMap<>();

    public g_2() {
        for (String pair : System.getProperty("solsario.remoteconfig", "").split(",")) {
            if (pair.contains("=")) c.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
    }

    /** getStringFromCache. */
    public static String e(Map<String, String> cache, String key) {
        return cache.get(key);
    }

    /** getConfigsFromCache. */
    public static Map<String, String> c(Map<String, String> cache) {
        return cache;
    }

    /** callListeners: no listeners are registered here. */
    public void b(Map<String, String> configs, String key) {
    }

    /** getValue. */
    public i_2 f(String key) {
        String activated = e(c, key);
        if (activated != null) {
            b(c, key);
            return new i_2(activated, 2);
        }
        String value = e(d, key);
        return value != null ? new i_2(value, 1) : new i_2("", 0);
    }
}
