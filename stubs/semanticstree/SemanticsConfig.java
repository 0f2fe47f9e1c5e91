// Stand-in: androidx.compose.ui.semantics.SemanticsConfiguration under a renamed package (final there, so held, not extended).
package semanticstree;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class SemanticsConfig {
    public final SemanticsConfiguration configuration;

    public SemanticsConfig(SemanticsConfiguration configuration) {
        this.configuration = configuration;
    }
}
