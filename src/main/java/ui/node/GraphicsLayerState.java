/*
 * Mutable layer transform values. The constructor sets a scale of 1 on both axes, a camera
 * distance of 8 and the default transform origin, so translations and rotations start at zero.
 */
package ui.node;

import graphics.TransformOrigin;

public final class GraphicsLayerState {
   public float scaleX;
   public float scaleY;
   public float translationX;
   public float translationY;
   public float rotationX;
   public float rotationY;
   public float rotationZ;
   public float cameraDistance;
   public long transformOrigin;

   public GraphicsLayerState() {
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.cameraDistance = 8.0F;
      int marker = TransformOrigin.MARKER;
      this.transformOrigin = TransformOrigin.DEFAULT;
   }
}
