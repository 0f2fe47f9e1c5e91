// Stand-in: minified name of kotlinx.serialization's KSerializer, handed on to it.
package g50

typealias b_2<T> = kotlinx.serialization.KSerializer<T>
