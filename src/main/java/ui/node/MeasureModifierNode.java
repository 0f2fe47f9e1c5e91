package ui.node;

import layout.IntrinsicMeasurable;
import layout.IntrinsicMeasureScope;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Remeasurable;

/**
 * A modifier node that measures its content and reports intrinsic sizes.
 */
public interface MeasureModifierNode extends Remeasurable, NodeProvider {

    /**
     * Measures the given measurable under the given constraints.
     */
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);

    /**
     * Intrinsic queries get the scope and the wrapped measurable. Width queries take a height, and
     * height queries take a width.
     */
    int minIntrinsicWidthOf(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int height);

    int maxIntrinsicWidthOf(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int height);

    int minIntrinsicHeightOf(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int width);

    int maxIntrinsicHeightOf(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable measurable, int width);
}
