/*
 * Calls the fragment's Content composable. When the flags masked with 0xb equal 2 and the composer
 * is skipping, it skips the group instead.
 */
package navigation

import androidx.compose.runtime.Composer
import com.solsario.app.common.fragments.SolsarioBaseComposeFragment
import kotlin.jvm.internal.Lambda

/**
 * Content lambda that renders the fragment's composable content.
 */
class FragmentContentLambda(val fragment: SolsarioBaseComposeFragment) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        if ((value and 0xb) != 2 || !composer.skipping) {
            fragment.Content(composer, 0)
        } else composer.skipToGroupEnd()
    }
}
