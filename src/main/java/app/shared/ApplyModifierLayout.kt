package app.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Stand-in for the SharedUtils (R8-merged) member the cards call: an empty box laid out by [modifier].
@Composable
fun applyModifierLayout(modifier: Modifier) {
    Spacer(modifier)
}
