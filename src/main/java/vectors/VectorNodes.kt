package vectors

import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorNode
import androidx.compose.ui.graphics.vector.VectorPath

/** Adds the path data of every path in the nodes (groups walked in order) to the parser. */
fun addVectorNodes(parser: PathParser, nodes: List<VectorNode>) {
    nodes.forEach { node ->
        when (node) {
            is VectorPath -> parser.addPathNodes(node.pathData)
            is VectorGroup -> addVectorNodes(parser, node.toList())
        }
    }
}
