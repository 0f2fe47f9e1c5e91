// Stand-in: minified name of okhttp3.Response (Kotlin callers only).
package o50

typealias f0_2 = okhttp3.Response
