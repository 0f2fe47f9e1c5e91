// Stand-in: minified name of androidx.compose.ui.platform.ViewConfiguration, handed on to it (Kotlin callers only).
package androidx.compose.ui.platform

typealias q4_2 = ViewConfiguration
