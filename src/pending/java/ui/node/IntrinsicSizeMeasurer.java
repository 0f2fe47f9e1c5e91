/*
 * Wraps an IntrinsicMeasurable as a Measurable. measure answers with a fixed-size placeable built
 * from one intrinsic size, not a real measurement. All four intrinsic queries and the parent data
 * pass straight to the wrapped object. The two selector ints are checked by
 * LayoutUtils.requireValue before they are stored, and measure reads them on each call.
 */
package ui.node;

import layout.IntrinsicMeasurable;
import layout.LayoutUtils;
import layout.Measurable;
import layout.Placeable;
import units.Constraints;

/**
 * Measures by reporting an intrinsic size of the wrapped measurable as a fixed-size placeable.
 * widthHeight 1 selects the width, minMax 2 selects the maximum.
 */
public final class IntrinsicSizeMeasurer implements Measurable {
    public final IntrinsicMeasurable measurable;
    public final int minMax;
    public final int widthHeight;

    public IntrinsicSizeMeasurer(IntrinsicMeasurable measurable, int minMax, int widthHeight) {
        LayoutUtils.requireValue(minMax, "minMax");
        LayoutUtils.requireValue(widthHeight, "widthHeight");
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    @Override
    public final Placeable measure(long constraints) {
        int widthHeight = this.widthHeight;
        int minMax = this.minMax;
        IntrinsicMeasurable measurable = this.measurable;
        // Width mode asks for the intrinsic width at the constraints' maximum height and uses that
        // same height for the placeable. Example: maxHeight 40, minMax 2 and a max intrinsic width
        // of 120 give a placeable of 120 by 40.
        if (widthHeight == 1) {
            int width = minMax == 2 ? measurable.maxIntrinsicWidth(Constraints.getMaxHeight(constraints)) : measurable.minIntrinsicWidth(Constraints.getMaxHeight(constraints));
            return new FixedSizePlaceable(width, Constraints.getMaxHeight(constraints));
        }
        // Any widthHeight other than 1 selects height mode, which pairs the intrinsic height at
        // the maximum width with that width; any minMax other than 2 picks the minimum.
        int height = minMax == 2 ? measurable.maxIntrinsicHeight(Constraints.getMaxWidth(constraints)) : measurable.minIntrinsicHeight(Constraints.getMaxWidth(constraints));
        return new FixedSizePlaceable(Constraints.getMaxWidth(constraints), height);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }
}
