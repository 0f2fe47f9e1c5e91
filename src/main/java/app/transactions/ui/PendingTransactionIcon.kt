/*
 * Renders the pending marker as a drawable image with a fixed size, a micro start padding and
 * baseline alignment, and replaces its colors through a color filter that depends on the API
 * level.
 */
package app.transactions.ui

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.solsario.app.R
import l1.p1_2

/**
 * Icon marking a transaction as pending, tinted with the placeholder label color.
 */
@Composable
internal fun p1_2.PendingTransactionIcon(
  size: Dp = dimensionResource(R.dimen.small)
) {
  // Size comes before padding, so the start padding is taken out of the given size rather than
  // added to it, and the drawn image shrinks.
  val iconModifier = Modifier
    .size(size)
    .padding(start = dimensionResource(R.dimen.micro))
    .alignByBaseline()

  val color = colorResource(R.color.colorLabelPlaceholder)
  // BlendModeColorFilter needs API 29 (Q), so older devices get the PorterDuff filter with the
  // same SRC_IN mode, which keeps the icon's alpha shape and fills it with the label color.
  val colorFilter =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      BlendModeColorFilter(color.toArgb(), BlendMode.SRC_IN)
    } else {
      PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_IN)
    }
  // Accessibility services announce the pending-transfer subtitle string for this icon.
  Image(
    painter = painterResource(R.drawable.pending),
    contentDescription = stringResource(R.string.transactionsPendingTransferSubtitle),
    modifier = iconModifier,
    colorFilter = colorFilter.asComposeColorFilter(),
  )
}
