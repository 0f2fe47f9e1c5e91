// Stand-in: the Play services measurement Supplier (d = get) under the name R8's buckets implement, handed on to ei.m1_2.
package app.graphql.adapters

typealias m1_2 = ei.m1_2<Any?>
