// Stand-in: renamed Firebase Remote Config's RemoteConfigComponent as Firebase Performance's module provides it (not served).
package listeners;

public class Listener extends om.g_2 {
}
