package app.camera;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import config.CameraDefaults;

import image.ImageSize;

import render.OffscreenRenderTarget;

/**
 * Computes the centre of 'interest' of the camera preview frame relative to the viewport, together with
 * the scale between the preview bounds and the preview frame.
 */
public final class PreviewScaler {
  /**
   * The ratio of the preview frame height to the preview bounds height.
   */
  public float scaleX = 1;
  public float scaleY = 1;

  /**
   * The fractional position of the centre of interest, between 0 and 1.
   */
  public float centerX = .5f;
  public float centerY = .5f;

  /**
   * Updates the scale and the center of interest given the {@code previewBounds} relative to the preview
   * frame's {@code previewSize}.
   */
  public void updateTransform(@NonNull final Rect previewBounds, @NonNull final ImageSize previewSize) {
    // Both scales share one value. A frame 1080 high shown in bounds 540 high gives 2.
    scaleY = scaleX = (float) previewSize.height / previewBounds.height();
    final float previewAspectRatio = (float) previewSize.width / (float) previewSize.height;
    final OffscreenRenderTarget renderTarget = CameraDefaults.renderTarget;
    // Falls back to the default viewport size while no render target exists.
    final float viewPortWidth = renderTarget == null ? CameraDefaults.fallbackViewportSize.width : renderTarget.width;
    final float viewPortHeight = renderTarget == null ? CameraDefaults.fallbackViewportSize.height : renderTarget.height;
    float newCenterX;
    float newCenterY;
    // Compares aspect ratios. A 720x1280 viewport (0.56) against a 1280x720 frame (1.78) takes
    // this branch.
    if (viewPortWidth / viewPortHeight < previewAspectRatio) {
      //Preview is wider than the viewport
      newCenterX = 0f;
      // Bounds at the left edge give 0. Bounds only at the right edge give 1. Bounds touching
      // neither edge give 0.5.
      if (previewBounds.left != 0) {
        newCenterX = 1f;
        if (previewBounds.right != previewSize.width) {
          newCenterX = .5f;
        }
      }
      //Vertical offset from the height left over when the preview is scaled to the viewport width
      final float previewHeight = previewSize.height * 1f;
      final float previewWidth = previewSize.width;
      final float heightRemainder = viewPortHeight - (previewHeight * viewPortWidth / previewWidth);
      // For a 1000x1000 viewport and a 1600x900 frame, 1000 - 900*1000/1600 = 437.5, and
      // 437.5/2000 ≈ 0.22.
      newCenterY = heightRemainder / (viewPortHeight * 2);
      // Top-aligned bounds mirror the offset to 1 - offset. Bottom-aligned bounds keep it, and
      // bounds touching neither edge give 0.5.
      if (previewBounds.top == 0) {
        newCenterY = 1 - newCenterY;
      } else if (previewBounds.bottom != previewSize.height) {
        newCenterY = .5f;
      }
    } else {
      newCenterY = 0f;
      //else Letterbox
      if (previewBounds.top == 0) {
        newCenterY = 1f;
      } else if (previewBounds.bottom != previewSize.height) {
        newCenterY = .5f;
      }
      //Horizontal offset from the width left over when the preview is scaled to the viewport height
      final float previewHeight = previewSize.height * 1f;
      final float previewWidth = previewSize.width;
      final float widthRemainder = viewPortWidth - (previewWidth * viewPortHeight / previewHeight);
      newCenterX = widthRemainder / (viewPortWidth * 2);
      // Right-aligned bounds mirror the offset, and bounds touching neither edge give 0.5.
      // Left-aligned bounds keep the offset.
      if (previewBounds.left != 0) {
        if (previewBounds.right == previewSize.width) {
          newCenterX = 1 - newCenterX;
        } else {
          newCenterX = .5f;
        }
      }
    }
    centerY = newCenterY;
    centerX = newCenterX;
  }
}
