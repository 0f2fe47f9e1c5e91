// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.CompiledType; a class because Java builds the schema, handed on through toApollo().
package d9

import com.apollographql.apollo3.api.CompiledType

abstract class v {
  abstract fun toApollo(): CompiledType
}
