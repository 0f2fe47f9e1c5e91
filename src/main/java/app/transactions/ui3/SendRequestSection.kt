/*
 * Renders one lazy-list item for a transfer: an elevated card holding a row of two tilted buttons.
 * The first button's label and icon are both chosen from the transfer's direction, and it calls
 * onSendClick. The second button always requests money through onRequestClick. The class holds no
 * mutable state, so each recomposition reads state.direction again and picks the label and icon
 * afresh.
 */
package app.transactions.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.buttons.ElevatedCard
import app.buttons.TiltedButton
import app.transactions.items.Transfer
import app.transfer.state.Sign
import com.solsario.app.R

/**
 * Класс для вывода карт с кнопками отправить/запросить повторно
 * @property state - объект транзакции в зависимости от типа которого отрисовываются кнопки
 * @property onSendClick - функция, вызываемая при нажатии на кнопку отправить
 * @property onRequestClick - функция, вызываемая при нажатии на кнопку запроса
 * */
class SendRequestSection(
    private val state: Transfer,
    private val onSendClick: () -> Unit,
    private val onRequestClick: () -> Unit
) : LazyItemContent {
    @Composable
    override fun LazyItemScope.invoke() {
        // Both paddings come before fillMaxWidth, so they sit outside the card. The card fills the
        // width left after the horizontal insets and sits a medium gap below the item above.
        ElevatedCard(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.medium))
                .padding(horizontal = dimensionResource(R.dimen.standard))
                .fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.standard)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The when is used as an expression, so it must cover every Sign value. A new Sign
                // constant would stop this from compiling until both branches here and the icon
                // when below handle it.
                TiltedButton(
                    text = stringResource(
                        when (state.direction) {
                            // Keep this label choice in step with the icon branch below: Plus
                            // pairs the send label with ic_send, and Minus pairs its label with
                            // ic_refresh.
                            Sign.Plus -> R.string.commonSendMoney
                            Sign.Minus -> R.string.transferDetailsSentSendButtonLabel
                        }
                    ),
                    icon = painterResource(
                        when (state.direction) {
                            Sign.Plus -> R.drawable.ic_send
                            Sign.Minus -> R.drawable.ic_refresh
                        }
                    ),
                    action = onSendClick,
                    logTag = "SendMoney",
                )
                // Arrangement.Start packs the buttons to the left, so this spacer alone sets the
                // gap between them.
                Spacer(Modifier.width(dimensionResource(R.dimen.large)))
                TiltedButton(
                    text = stringResource(R.string.commonRequestLabel),
                    icon = painterResource(R.drawable.ic_request),
                    action = onRequestClick,
                    logTag = "RequestMoney",
                )
            }
        }
    }
}
