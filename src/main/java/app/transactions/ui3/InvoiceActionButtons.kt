package app.transactions.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solsario.app.R
import app.transactions.items.Invoice
import app.payment.state.PaymentButtonState
import app.buttons.TiltedButton
import app.transactions.ui3.showIssueRefundButton as RefundButton
import kotlinx.coroutines.flow.StateFlow

/**
 * Класс для отображения ряда кнопок для текущего инвойса
 *
 * @property onShareAgain Действие при нажатии на кнопку "Повторить оплату"
 * @property invoice Инвойс, от статуса которого зависит набор кнопок
 * @property isCancelEnabled Флаг для определения, включена ли кнопка "Отменить инвойс"
 * @property onCancelInvoice Действие при нажатии на кнопку "Отменить инвойс"
 * @property invoiceStatus Состояние кнопки "Возврат"
 * @property onCancelConfirm Действие при подтверждении возврата
 * */
private class InvoiceActionButtons(
    private val onShareAgain: () -> Unit,
    private val invoice: Invoice,
    private val isCancelEnabled: StateFlow<Boolean>,
    private val onCancelInvoice: () -> Unit,
    private val invoiceStatus: StateFlow<PaymentButtonState>,
    private val onCancelConfirm: () -> Unit,
    ) : @Composable () -> Unit{
        @Composable
        override fun invoke() {
            Row(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.standard)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Кнопка "Повторить оплату" всегда есть
                TiltedButton(
                    text = stringResource(R.string.invoiceDetailsRepeatInvoice),
                    icon = painterResource(R.drawable.ic_refresh),
                    action = onShareAgain,
                    logTag = "ShareAgainButton",
                )
                // Для инвойса в статусе Ongoing добавляем кнопку "Отменить инвойс"
                if (invoice.invoiceStatus == InvoiceStatuses.Ongoing) {
                    // The spacer sits inside the branch so no gap is left when the cancel button
                    // is absent. Ongoing excludes Paid and PartiallyRefunded, so at most two
                    // buttons show.
                    Spacer(Modifier.width(dimensionResource(R.dimen.large)))
                    TiltedButton(
                        text = stringResource(R.string.invoiceDetailsCancelInvoice),
                        icon = painterResource(id = R.drawable.ic_close),
                        isLoading = isCancelEnabled.collectAsState().value,
                        action = onCancelInvoice,
                        logTag = "CancelInvoiceButton"
                    )
                }
                // Если статус инвойса не "Оплачено" или "Частично возвращён", то не отображаем кнопку "Возврат"
                if (invoice.invoiceStatus == InvoiceStatuses.Paid
                    || invoice.invoiceStatus == InvoiceStatuses.PartiallyRefunded
                ) {
                    // The refund state flow is collected only while the invoice is Paid or
                    // PartiallyRefunded; for any other status it is never subscribed.
                    val status = invoiceStatus.collectAsState().value
                    // Если кнопка не в состоянии бездействия, то отображаем кнопку "Возврат"
                    if (
                        status != PaymentButtonState.IdleState
                    ) {
                        Spacer(Modifier.width(dimensionResource(R.dimen.large)))
                        // RefundButton gets the flow itself, not the collected status, and reads
                        // its state on its own.
                        RefundButton(
                            invoiceStatus,
                            onCancelConfirm,
                        )
                    }
                }
            }
        }
}

/**
 * Отображает кнопки для текущего инвойса
 * @property onShareAgain Действие при нажатии на кнопку "Повторить оплату"
 * @property isCancelEnabled Флаг для определения, включена ли кнопка "Отменить инвойс"
 * @property onCancelInvoice Действие при нажатии на кнопку "Отменить инвойс"
 * @property invoiceStatus Состояние кнопки "Возврат"
 * @property onCancelConfirm Действие при подтверждении возврата
 * */
@Composable
fun InvoiceActionButtonsHost(
    onShareAgain: () -> Unit,
    invoice: Invoice,
    isCancelEnabled: StateFlow<Boolean>,
    onCancelInvoice: () -> Unit,
    invoiceStatus: StateFlow<PaymentButtonState>,
    onCancelConfirm: () -> Unit,
    ) {
    // A new instance is built on every recomposition and invoked at once, so its content composes
    // directly inside this function.
    InvoiceActionButtons(
        onShareAgain = onShareAgain,
        invoice = invoice,
        isCancelEnabled = isCancelEnabled,
        onCancelInvoice = onCancelInvoice,
        invoiceStatus = invoiceStatus,
        onCancelConfirm = onCancelConfirm
    ).invoke()
}
