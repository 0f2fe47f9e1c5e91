// Stand-in: Material's internal FlowLayout (rows of chips, single-line switch), under the name the contacts header extends.
package app.widgets

typealias ChipFlowLayout = com.google.android.material.internal.FlowLayout
