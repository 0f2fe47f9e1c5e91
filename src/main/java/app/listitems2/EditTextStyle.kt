package app.listitems2

/**
 * The text style of an edit-text list item: the unboxed typography enum value that
 * app.ui.state.TypographyStyle takes (callers pass plain ints).
 */
typealias EditTextStyle = Int
