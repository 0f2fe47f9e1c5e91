/*
 * Collects one time window of sensor readings, keeping only the newest value for each sensor type.
 * Readings from the accelerometer, linear acceleration and gravity sensors are stored in g. A
 * rotation vector becomes orientation angles, and gyroscope values are copied as they are. The
 * first event clears empty and fixes firstTimestamp; each event updates lastTimestamp.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

public final class SensorSampleListener implements SensorEventListener {
  public float[] gravity = zeroVector();
  public float[] orientation = zeroVector();
  public float[] linearAcceleration = zeroVector();
  public float[] acceleration = zeroVector();
  public float[] gyroscope = zeroVector();
  public boolean empty = true;
  public Long firstTimestamp;
  public Long lastTimestamp;

  @NonNull
  public static float[] zeroVector() {
    // A new array on each call, so instances never share a vector.
    return new float[]{0, 0, 0};
  }

  @NonNull
  public static float[] toGs(@NonNull final float[] acceleration) {
    final float[] localGs = new float[acceleration.length];
    for (int i = 0; i < acceleration.length; i++) {
      // Divides by standard gravity; for example, 9.81 m/s² becomes 1.0.
      localGs[i] = acceleration[i] / 9.81f;
    }
    return localGs;
  }

  @Override
  public void onSensorChanged(@NonNull final SensorEvent event) {
    empty = false;
    lastTimestamp = event.timestamp;
    if (firstTimestamp == null) {
      firstTimestamp = lastTimestamp;
    }
    switch (event.sensor.getType()) {
      case Sensor.TYPE_ACCELEROMETER:
        acceleration = toGs(event.values);
        break;
      case Sensor.TYPE_ROTATION_VECTOR:
        final float[] values = event.values;
        final float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
        final float[] localOrientation = new float[3];
        // getOrientation fills the array with azimuth, pitch and roll in radians.
        SensorManager.getOrientation(rotationMatrix, localOrientation);
        //Swap and negate the first two orientation readings
        final float keep = localOrientation[1];
        localOrientation[1] = -localOrientation[0];
        // After this, index 0 holds the negated pitch, index 1 the negated azimuth, and index 2
        // the roll, unchanged.
        localOrientation[0] = -keep;
        orientation = localOrientation;
        break;
      case Sensor.TYPE_LINEAR_ACCELERATION:
        linearAcceleration = toGs(event.values);
        break;
      case Sensor.TYPE_GRAVITY:
        gravity = toGs(event.values);
        break;
      case Sensor.TYPE_GYROSCOPE:
        final float[] rotationRate = event.values;
        final float[] localRotationRate = new float[rotationRate.length];
        // Copied so the stored array is independent of the event's values array.
        System.arraycopy(rotationRate, 0, localRotationRate, 0, rotationRate.length);
        gyroscope = localRotationRate;
        break;
      // Other types change no vector, but they have already cleared empty and moved the
      // timestamps.
      default:
    }
  }

  @Override
  public void onAccuracyChanged(final Sensor sensor, final int i) {
    // not interested
  }
}
