// Stand-in: minified name of Apollo's Operation as app.graphql names it (a_2 = its Data, the same as d9.p0_2).
package app.graphql

interface p0_2 {
  interface a_2 : d9.p0_2.a_2
}
