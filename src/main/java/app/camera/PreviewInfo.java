/*
 * Mutable holder for a camera preview's width, height and orientation.
 */
package app.camera;

import com.iproov.sdk.cameray.Orientation;

public final class PreviewInfo {
  public int width;
  public int height;
  public Orientation orientation;
}
