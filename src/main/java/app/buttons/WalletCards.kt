/*
 * Draws a tappable wallet card whose content follows a stream of balance states. WalletCard
 * collects the flow into Compose state that starts at Empty. It then resolves the optional theme
 * into a WalletThemeInternal, falling back to default color resources. The card is built from
 * IconWithLabel for the background, WalletStatusContent for the title, amount and revenue, and a
 * trailing chevron. The same WalletThemeInternal is passed down so every helper tints from one
 * palette.
 */
package app.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.invite.ui2.VideoView
import app.theme.LocalTextStyles
import util.rawResourceUri
import app.buttons.SubtitleText as LabelText
import app.ui.state.BalanceState
import app.ui.state.WalletTheme
import com.solsario.app.R
import com.solsario.library.design_system.models.BalanceViewStyle
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.Flow

@Composable
fun PositiveAmountRow(text: String, style: WalletThemeInternal) {
    Row(
        modifier = Modifier
            .background(
                colorResource(style.revenueTodayBackgroundColorResId),
                RoundedCornerShape(dimensionResource(R.dimen.radiusSmall))
            )
            .padding(
                horizontal = dimensionResource(R.dimen.micro),
                vertical = dimensionResource(R.dimen.supperMicro)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_arrow_up),
            contentDescription = "+ " + text,
            modifier = Modifier.width(dimensionResource(R.dimen.tiny)),
            colorFilter = ColorFilter.tint(colorResource(style.revenueTodayForegroundColorResId))
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.supperMicro)))
        LabelText(text, color = colorResource(style.revenueTodayForegroundColorResId))
    }
}

@Composable
fun WalletCard(
    modifier: Modifier = Modifier,
    onWalletTap: () -> Unit,
    walletStateFlow: Flow<BalanceState>,
    walletTheme: WalletTheme?
) {
    // Starts at Empty, so the first frames show the spinner until the flow emits its first state.
    val stateFlowLifecycleAware = walletStateFlow.collectAsState(BalanceState.Empty)
    // Colors missing from the theme fall back to the default wallet palette
    val walletStyle = WalletThemeInternal(
        walletTheme?.backgroundImageResId,
        walletTheme?.backgroundVideoResId,
        walletTheme?.foregroundMainColorResId ?: R.color.colorLabelPrimary,
        walletTheme?.foregroundSecondaryColorResId ?: R.color.colorLabelSecondary,
        walletTheme?.revenueTodayBackgroundColorResId ?: R.color.colorTintSuccessLight,
        walletTheme?.revenueTodayForegroundColorResId ?: R.color.colorTintSuccess
    )
    ClickableElevatedCard(
        modifier,
        onWalletTap,
        "WalletCard",
        shape = RoundedCornerShape(dimensionResource(R.dimen.standard))
    ) {
        // Comes before the content row in the card and renders nothing when the theme has neither
        // an image nor a video id.
        IconWithLabel(walletStyle)
        Row(
            modifier = Modifier.fillMaxWidth(1.0f).padding(dimensionResource(R.dimen.standard)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            WalletStatusContent(
                stateFlowLifecycleAware = stateFlowLifecycleAware,
                walletStyle = walletStyle
            )
            // Takes up the leftover width so the chevron sits at the row's end.
            Spacer(Modifier.weight(1.0f))
            // Gives the chevron the loaded title as its description; while the state is not
            // Loaded, or the title is null, the description is empty.
            val str = (stateFlowLifecycleAware.value as? BalanceState.Loaded)?.title ?: ""
            Image(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = str,
                modifier = Modifier.size(dimensionResource(R.dimen.standard)).rotate(-90.0f),
                colorFilter = ColorFilter.tint(colorResource(walletStyle.foregroundSecondaryColorResId))
            )
        }
    }
}

@Composable
fun TitleText(state: BalanceState.Loaded, walletStyle: WalletThemeInternal) {
    Text(
        text = state.title ?: "",
        color = colorResource(walletStyle.foregroundSecondaryColorResId),
        style = LocalTextStyles.current.footnote.copy(
            color = colorResource(walletStyle.foregroundSecondaryColorResId)
        )
    )
}

@Composable
fun BalanceAmount(money: Money, displayStyle: BalanceViewStyle, walletStyle: WalletThemeInternal) {
    val localTextStyles = LocalTextStyles.current
    Text(
        balanceText(
            money,
            displayStyle,
            localTextStyles.headline.toSpanStyle().copy(color = colorResource(walletStyle.foregroundMainColorResId)),
            localTextStyles.subheadline.toSpanStyle().copy(color = colorResource(walletStyle.foregroundSecondaryColorResId))
        )
    )
}

@Composable
fun IconWithLabel(walletStyle: WalletThemeInternal) {
    // The image fills the available space and is scaled to fit without cropping.
    if (walletStyle.backgroundImageResId != null) {
        Image(
            painter = painterResource(walletStyle.backgroundImageResId),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
    val videoResId = walletStyle.backgroundVideoResId
    // If both ids are set, the video is emitted after the image; the raw resource id is turned
    // into a URI using the current context.
    if (videoResId != null) {
        val context = LocalContext.current
        VideoView(videoViewUri = rawResourceUri(videoResId, context))
    }
}

@Composable
fun WalletStatusContent(stateFlowLifecycleAware: State<BalanceState>, walletStyle: WalletThemeInternal) {
    Column {
        // Each change of the collected state recomposes this column with the matching branch.
        when (val state = stateFlowLifecycleAware.value) {
            BalanceState.Empty -> {
                CircularProgressIndicator()
            }
            is BalanceState.Loaded -> {
                TitleText(state, walletStyle)
                Spacer(Modifier.height(dimensionResource(R.dimen.micro)))
                BalanceAmount(state.money, state.viewStyle, walletStyle)
                // Without a revenue footer, both the extra spacer and the revenue pill are left
                // out.
                val str = state.revenueFooter
                if (str != null) {
                    Spacer(Modifier.height(dimensionResource(R.dimen.micro)))
                    PositiveAmountRow(str, walletStyle)
                }
            }
            else -> {}
        }
    }
}
