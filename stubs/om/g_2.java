// Stand-in: minified name of Firebase Remote Config's RemoteConfigComponent (not served); listeners.Listener, the
// name Firebase Performance's module holds it under, is one.
package om;

public class g_2 {
}
