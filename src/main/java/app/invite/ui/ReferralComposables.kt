/*
 * Holds a shared animated-visibility content lambda that shows the scratch call-to-action caption,
 * centered and surrounded by medium padding.
 */
package app.invite.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.buttons.CaptionText
import com.solsario.app.R

internal object ReferralComposables {
  /**
   * Because this is a val on an object, every caller reuses the same lambda, and it can only run
   * inside an AnimatedVisibilityScope.
   */
  val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    val padding = dimensionResource(R.dimen.medium)
    CaptionText(
        text = stringResource(R.string.referralScratchCtaTitle),
        modifier = Modifier.padding(padding),
        textAlign = TextAlign.Center,
      )
  }
}
