/*
 * Contract for a drawable layer: it records a draw block, draws onto a Canvas, moves, resizes,
 * maps points, tests positions, updates rects, properties and the display list, and is invalidated
 * or destroyed. Owner.createLayer returns one.
 */
package ui.node;

import functions.Function1;
import geometry.MutableRect;
import graphics.Canvas;
import graphics.RenderEffect;
import graphics.Shape;
import units.Density;
import units.LayoutDirection;

public interface GraphicsLayerImpl {

    void drawLayer(Canvas canvas);

    void record(DrawBlock densityBlock, Function1 blockBlock);

    long transformPoint(long pointX, boolean pointY);

    void updatePosition(long position);

    boolean isInLayer(long position);

    void updateRect(MutableRect rect, boolean pivot);

    void updateDisplayList();

    /**
     * Every transform, shadow, clip, effect and compositing setting arrives in this one call;
     * transformOrigin and both shadow colors are packed into longs.
     */
    void updateProperties(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, Shape shape, boolean clip, RenderEffect renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, LayoutDirection layoutDirection, Density density);

    void resize(long size);

    void destroy();

    void invalidate();
}
