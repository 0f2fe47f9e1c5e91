// Stand-in: minified name of Guava's com.google.common.collect.ImmutableMap, handed on to it.
package gk

typealias n0_2<K, V> = com.google.common.collect.ImmutableMap<K, V>
