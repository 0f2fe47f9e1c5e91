package app.camera;

import app.crash.RingBuffer;

/**
 * Calculates frame rate stats.
 * <p>
 * Frame rate is the inverse of the mean duration of the most recent frames, excluding time spent paused.
 */
public final class FrameRateCounter {
  public final RingBuffer samples;
  /**
   * -1 means no frame has been seen yet. For pausedAtNanos it means not paused.
   */
  public long lastFrameNanos = -1;
  public volatile long pausedAtNanos = -1;
  public long pausedTotalNanos = 0;

  public FrameRateCounter() {
    samples = new RingBuffer(10, 3);
  }

  public synchronized void tick() {
    if (isPaused()) {
      //Don't count ticks while paused.
      return;
    }

    final long nowNanos = System.nanoTime();
    if (lastFrameNanos != -1) {
      // Paused time since the last frame is left out. A 50 ms gap with 30 ms paused records 0.02
      // s.
      final double durationSec = (nowNanos - lastFrameNanos - pausedTotalNanos) / 1e9;
      samples.add(durationSec);
    }

    lastFrameNanos = nowNanos;
    pausedTotalNanos = 0;
  }

  public synchronized void pause() {
    if (isPaused()) {
      //Already paused.
      return;
    }
    pausedAtNanos = System.nanoTime();
  }

  public synchronized void resume() {
    if (!isPaused()) {
      //Not paused.
      return;
    }
    pausedTotalNanos += System.nanoTime() - pausedAtNanos;
    pausedAtNanos = -1;
  }

  public boolean isPaused() {
    return pausedAtNanos != -1;
  }

  public float getFps() {
    final RingBuffer samples = this.samples;
    final float meanSec;
    synchronized (samples) {
      final double[] values = (double[]) samples.values;
      float sum = 0f;
      for (int i = 0; i < values.length; i++) {
        sum = (float) (sum + values[i]);
      }
      // Divides by the number of filled samples, capped at the array length, so a partly filled
      // buffer is not diluted.
      meanSec = sum / Math.min(samples.count, ((double[]) samples.values).length);
    }
    return 1.0f / meanSec;
  }
}
