package ui.node;

import semanticstree.SemanticsConfig;

public interface TextNode extends NodeProvider {
   /**
    * Returns this node's semantics configuration.
    */
   SemanticsConfig getTextLayout();
}
