package app.sensor;

import collection.BoundedQueue;

/**
 * A sink for sensor data, with the built-in capability to summarise the high frequency sensor readings
 * into a specified time window.
 */
public final class SensorBuffer implements SensorDataManager.SensorDataSink {

  /**
   * The time interval between summarised sensor readings
   */
  public final int intervalMillis;
  /**
   * The most recent summarised readings
   */
  public final BoundedQueue history;
  /**
   * Guards swapping the current snapshot into the history.
   */
  public final Object lock = new Object();
  /**
   * The most up-to-date sensor reading received
   */
  public SensorSampleListener snapshot = new SensorSampleListener();
  /**
   * Wall-clock time of the last swap into the history. It is null until the first event arrives,
   * and that first event always triggers a swap.
   */
  public Long lastEmitMillis;
  /**
   * Constructs a {@link SensorBuffer}
   *
   * @param intervalMillis The time interval in milliseconds between summarised sensor readings
   * @param historySize    The max number of historical readings to keep
   */
  public SensorBuffer(final int intervalMillis, final int historySize) {
    this.intervalMillis = intervalMillis;
    // The manager drops the oldest reading once historySize readings are held.
    this.history = new BoundedQueue(historySize, 2);
  }
}
