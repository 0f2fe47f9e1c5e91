// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.CompiledSelection; a class because Java builds the selections, handed on through toApollo().
package d9

import com.apollographql.apollo3.api.CompiledSelection

abstract class w_2 {
  abstract fun toApollo(): CompiledSelection
}
