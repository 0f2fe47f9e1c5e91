// Stand-in: minified name of Apollo's Executable as app.graphql names it (a_2 = its Data, the same as d9.e0_2).
package app.graphql

interface e0_2 {
  interface a_2 : d9.e0_2.a_2
}
