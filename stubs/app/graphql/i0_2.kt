// Stand-in: minified name of Apollo's Mutation as app.graphql names it (a_2 = its Data; the same as d9.i0_2).
package app.graphql

interface i0_2<D : d9.i0_2.a_2> : d9.i0_2<D> {
  interface a_2 : d9.i0_2.a_2
}
