// Stand-in: renamed Google Data Transport's TransportFactory as Firebase Performance's module provides it (not served).
package logging;

public interface LoggerFactory extends fe.g_2 {
}
