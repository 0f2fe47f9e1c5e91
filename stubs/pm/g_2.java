// Stand-in: minified name of Firebase Remote Config's ConfigGetParameterHandler (not served): activated
// values (c) win over defaults (d); both start empty, as nothing is fetched (c takes the run setting below).
package pm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class g_2 {
    public final Map<String, String> c = new ConcurrentHashMap<>();
    public final Map<String, String> d = new ConcurrentHashMap<>();

    { // Run setting solsario.remoteconfig=key=value,...: values as if fetched and activated.
        String s = System.getProperty("solsario.remoteconfig");
        if (s != null) for (String kv : s.split(",")) c.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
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
