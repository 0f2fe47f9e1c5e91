// Stand-in: minified name of Apollo's Executable as app.graphql names it (a_2 = its Data, the same as d9.e0_2; b_2 = its Variables, handed on to them).
package app.graphql

import com.apollographql.apollo3.api.Executable

interface e0_2 {
  interface a_2 : d9.e0_2.a_2

  class b_2(@JvmField val a: Executable.Variables)
}
