/*
 * Composes the fragment's content inside AppTheme by wrapping it in a FragmentContentLambda. When
 * the flags masked with 0xb equal 2 and the composer is skipping, it skips the group instead.
 */
package navigation

import androidx.compose.runtime.Composer
import app.theme.AppTheme
import com.solsario.app.common.fragments.SolsarioBaseComposeFragment
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that wraps the fragment's content in the app theme.
 */
class FragmentComposableLambda(val fragment: SolsarioBaseComposeFragment) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        if ((value and 0xb) != 2 || !composer.skipping) {
            AppTheme(null, g2.b_2.b(composer, 1189044155, FragmentContentLambda(fragment)), composer, 48, 1)
        } else { composer.skipToGroupEnd() }
    }
}
