/*
 * Thrown when the sensor service is unavailable; it extends Throwable, so a catch of Exception
 * misses it.
 */
package app.sensor;

public final class SensorUnavailableException extends Throwable {}
