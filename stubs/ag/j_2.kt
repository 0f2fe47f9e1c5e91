// Stand-in: minified name of Apollo's json writer helpers (com.apollographql.apollo3.api.json.writeAny), handed on to them;
// n: ConstraintLayout-compose's VerticalAnchorable.linkTo (default margins), an R8 outline put here.
package ag

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

object j_2 {
  @JvmStatic
  fun v(writer: JsonWriter, value: Any?) = writer.writeAny(value)

  @JvmStatic
  fun n(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) = anchorable.linkTo(anchor)
}
