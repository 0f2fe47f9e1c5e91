// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.Operation (a_2 = its Data), handed on to it.
package d9

import com.apollographql.apollo3.api.Operation

interface p0_2 {
  interface a_2 : Operation.Data
}
