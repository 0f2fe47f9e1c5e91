// Stand-in: the Apollo runtime names that Kotlin callers import from app.graphql, handed on to the real classes (or to the d9 stand-ins of the same minified names).
package app.graphql

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias a_2<T> = d9.a_2<T>
typealias y_2 = d9.y_2
typealias c_2 = d9.c_2
typealias k0_2<T> = d9.k0_2<T>
typealias h0_2<T> = d9.h0_2<T>
typealias m_2 = d9.m_2
/** Adapter as the in-tree OptionalAdapter names it. */
typealias j0_2<T> = d9.a_2<T>
