// Stand-in: minified name of Apollo's Query as app.graphql names it (a_2 = its Data; the same as d9.p0_2).
package app.graphql

interface p0_2<D : d9.p0_2.a_2> : d9.p0_2<D> {
  interface a_2 : d9.p0_2.a_2
}
