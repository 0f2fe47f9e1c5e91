/*
 * Registers itself, on its own handler thread, for the default sensor of each listed type at the
 * fastest rate. While enabled is true and a sink is set, each event updates the sink's current
 * snapshot. At least intervalMillis after the last emission, that snapshot is swapped into the
 * sink's bounded history. toJsonArray turns a list of snapshots into JSON, and stop ends delivery
 * and the thread.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iproov.sdk.logging.IPLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collection.BoundedQueue;

/**
 * Handles sensor data by responding to data and inserting it into a buffer.
 */
public final class SensorDataManager implements SensorEventListener {
  /**
   * A type is skipped when the device has no default sensor for it.
   */
  public static final int[] sensorTypes = new int[]{
      Sensor.TYPE_ACCELEROMETER,
      Sensor.TYPE_LINEAR_ACCELERATION,
      Sensor.TYPE_GYROSCOPE,
      Sensor.TYPE_GRAVITY,
      Sensor.TYPE_ROTATION_VECTOR,
  };

  public final SensorManager sensorManager;
  /**
   * Maps each sensor type to the result of registerListener; types with no default sensor have no
   * entry.
   */
  public final HashMap<Integer, Boolean> registeredSensors = new HashMap<>();
  public final HandlerThread thread = new HandlerThread("Sensor Data Manager");
  /**
   * Until this is true, onSensorChanged drops every event.
   */
  public volatile boolean enabled = false;
  public final Handler handler;
  /**
   * Callbacks cast this to SensorBuffer, so any other sink type fails with ClassCastException.
   */
  @Nullable
  public SensorDataSink dataSink = null;

  public SensorDataManager(@NonNull final Context context) throws SensorUnavailableException {
    sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    if (sensorManager == null) {
      throw new SensorUnavailableException();
    }

    // The thread must be started before getLooper, because the handler needs a live looper.
    thread.start();
    handler = new Handler(thread.getLooper());

    for (final int sensorType : sensorTypes) {
      final Sensor defaultSensor = sensorManager.getDefaultSensor(sensorType);
      if (defaultSensor != null) {
        IPLog.d("SensorDataManager.addSensorType", "Sensors " + sensorType + " " + defaultSensor.getName());
        // Passing the handler makes sensor callbacks run on the "Sensor Data Manager" thread, not
        // the caller's.
        final boolean register = sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_FASTEST, handler);
        registeredSensors.put(sensorType, register);
      }

    }

  }

  /**
   * A null list gives an empty array. The keys are r for gyroscope, a for linear acceleration, ag
   * for acceleration, g for gravity, p for orientation, and t0 and t for the first and last
   * timestamps.
   */
  @NonNull
  public static JSONArray toJsonArray(@Nullable final ArrayList<SensorSampleListener> sensorReadings) {
    @NonNull final JSONArray dataArr = new JSONArray();
    if (sensorReadings != null) {
      for (final SensorSampleListener update : sensorReadings) {
        @NonNull final JSONObject updateObj = new JSONObject();
        try {
          updateObj.put("r", new JSONArray(update.gyroscope))
              .put("a", new JSONArray(update.linearAcceleration))
              .put("ag", new JSONArray(update.acceleration))
              .put("g", new JSONArray(update.gravity))
              .put("p", new JSONArray(update.orientation))
              .put("t0", update.firstTimestamp)
              .put("t", update.lastTimestamp);

        } catch (final JSONException e) {
          // Ignored; the partially filled object is still added
        }
        dataArr.put(updateObj);
      }
    }
    return dataArr;
  }

  public synchronized void stop() {
    // Unregisters from every sensor before quitting the thread, so no new callback is queued to
    // the dying looper.
    sensorManager.unregisterListener(this);
    thread.quit();
  }

  @Override
  public void onAccuracyChanged(@NonNull final Sensor sensor, final int i) {
    // The field is read once, so the null check and the later use see the same sink.
    final SensorDataSink sink = dataSink;
    if (sink == null) return;

    ((SensorBuffer) sink).snapshot.onAccuracyChanged(sensor, i);
  }

  @Override
  public void onSensorChanged(@NonNull final SensorEvent event) {
    if (!enabled) {
      return;
    }

    final SensorDataSink sink = dataSink;
    if (sink == null) return;

    // The event is recorded into the current snapshot before the emission check, so the event that
    // triggers an emission is part of the emitted window.
    final SensorBuffer buffer = (SensorBuffer) sink;
    buffer.snapshot.onSensorChanged(event);
    IPLog.d("LivenessSensorDataBuffer.onSensorChanged", "Sensors " + event.sensor.getName() + " " + event.values.length);

    final long nowMillis = System.currentTimeMillis();
    boolean emitOutput = false;
    // The first event after the sink is set emits at once and seeds lastEmitMillis.
    if (buffer.lastEmitMillis == null) {
      //No value, so initialise the buffer
      buffer.lastEmitMillis = nowMillis;
      // For example, with intervalMillis 100 and the last emit at 1000, an event at 1099 does not
      // emit, but one at 1100 does.
      emitOutput = true;
    } else if (nowMillis - buffer.lastEmitMillis >= buffer.intervalMillis) {
      //Is it time to emit output?
      emitOutput = true;
    }
    if (emitOutput) {
      // Swapping under the lock gives later events a fresh snapshot, while the finished one is
      // moved into history whole.
      synchronized (buffer.lock) {
        final SensorSampleListener updateToAdd = buffer.snapshot;
        buffer.snapshot = new SensorSampleListener();
        // Windows that received no event are not added to history.
        if (!updateToAdd.empty) {
          final BoundedQueue history = buffer.history;
          // Drop the oldest reading once the history is full
          if (((LinkedList) history.items).size() == history.capacity) {
            ((LinkedList) history.items).removeFirst();
          }
          ((LinkedList) history.items).add(updateToAdd);
        }
      }
      // The next window is timed from after the swap, not from nowMillis.
      buffer.lastEmitMillis = System.currentTimeMillis();
    }
  }

  /**
   * A marker interface with no methods.
   */
  public interface SensorDataSink {
  }
}
