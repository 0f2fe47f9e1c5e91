// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.Executable (a_2 = its Data), handed on to it.
package d9

import com.apollographql.apollo3.api.Fragment

interface e0_2 {
  interface a_2 : Fragment.Data
}
