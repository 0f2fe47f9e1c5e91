/*
 * Static tables of drawable resource ids for scratch cards: seven foreground images, six patterns
 * and seven shapes, each shape pairing a drawable with an int. The arrays are independent lookups
 * whose lengths differ, so a caller using one index for several tables must bound it per table.
 */
package app.links;

import com.solsario.app.R;

import app.features.invite.ScratchShape;

public final class ScratchCardResources {

    public static final Integer[] foregroundDrawables = new Integer[]{
            R.drawable.scratch_card_foreground_00,
            R.drawable.scratch_card_foreground_01,
            R.drawable.scratch_card_foreground_02,
            R.drawable.scratch_card_foreground_03,
            R.drawable.scratch_card_foreground_04,
            R.drawable.scratch_card_foreground_05,
            R.drawable.scratch_card_foreground_06};

    public static final Integer[] patternDrawables = new Integer[]{
            R.drawable.scratch_card_pattern_00,
            R.drawable.scratch_card_pattern_01,
            R.drawable.scratch_card_pattern_02,
            R.drawable.scratch_card_pattern_03,
            R.drawable.scratch_card_pattern_04,
            R.drawable.scratch_card_pattern_05};

    /**
     * Every shape passes 1 as its second value except the last, which passes 2.
     */
    public static final ScratchShape[] shapes = new ScratchShape[]{
            new ScratchShape(R.drawable.scratch_card_shape_00, 1),
            new ScratchShape(R.drawable.scratch_card_shape_01, 1),
            new ScratchShape(R.drawable.scratch_card_shape_02, 1),
            new ScratchShape(R.drawable.scratch_card_shape_03, 1),
            new ScratchShape(R.drawable.scratch_card_shape_04, 1),
            new ScratchShape(R.drawable.scratch_card_shape_05, 1),
            new ScratchShape(R.drawable.scratch_card_shape_06, 2)};
}
