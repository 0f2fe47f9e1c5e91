// Stand-in: minified name of Google Data Transport's TransportFactory (not served); logging.LoggerFactory, the name
// Firebase Performance's module holds it under, is one.
package fe;

public interface g_2 {
}
