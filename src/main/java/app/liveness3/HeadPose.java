/*
 * Classifies the move between two face boxes into one of eight direction codes, from the angle
 * between their centres, and into a size class, from the ratio of their widths, using
 * largeFaceThreshold from LivenessParameters.
 */
package app.liveness3;

import android.graphics.Point;
import android.graphics.Rect;

import app.graphql.adapters.CenterPoint;

public final class HeadPose {

    public static final int[] DIRECTIONS = {5, 8, 7, 6, 4, 3, 2, 1};
    public final int direction;// 两个框中心连线所在的八方向扇区对应的编号
    public final int sizeClass;// 按两个框的宽度比例分为 1 或 2

    public HeadPose(Rect previousRect, Rect currentRect, LivenessParameters parameters) {
        // 第一个框宽度超过第二个框宽度的 largeFaceThreshold 倍时为 1，否则为 2
        this.sizeClass = previousRect.width() > parameters.largeFaceThreshold * currentRect.width() ? 1 : 2;
        // 提取两个框的中心点
        Point previous = CenterPoint.getCenterPoint(previousRect);
        Point current = CenterPoint.getCenterPoint(currentRect);
        // -PI~PI
        double atan2 = Math.atan2(previous.y - current.y, previous.x - current.x);
        // 0~6.28
        double normalized = (atan2 + 3.141592653589793d) % 6.283185307179586d;

        // 加上 22.5° 偏移后仍为 0~6.28
        double shifted = (normalized + 0.39269908169872414d) % 6.283185307179586d;
        // 0~8，每 45° 一个扇区
        double sector = (double) (shifted / 0.7853981633974483d);
        // Example: previous centre left of current with equal y gives atan2 = π, normalized 0,
        // shifted π/8, sector 0.5, index 0, code 5. Previous centre to the right gives sector 4.5
        // and code 4.
        this.direction = DIRECTIONS[(int) sector];
    }
}
