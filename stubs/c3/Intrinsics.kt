// Stand-in: minified names of androidx.compose.ui.layout's intrinsics types (m_2 IntrinsicMeasureScope,
// l_2 IntrinsicMeasurable, e0_2 MeasurePolicy), handed on to them (Kotlin callers only).
package c3

typealias m_2 = androidx.compose.ui.layout.IntrinsicMeasureScope
typealias l_2 = androidx.compose.ui.layout.IntrinsicMeasurable
typealias e0_2 = androidx.compose.ui.layout.MeasurePolicy
