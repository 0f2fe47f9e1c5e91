package app.listitems2

/** Horizontal alignment of a TextViewListItem's text. */
enum class TextViewTextAlignment { START, CENTER, END }
