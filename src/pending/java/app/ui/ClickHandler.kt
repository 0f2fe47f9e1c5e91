package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import analytics.events.GifContent
import app.contacts.ContactsScreenState
import app.search.SearchInputView
import app.transactions.composer.AddNewCardItemDelegate
import com.fenvabex.mdr.DocumentReaderSDK
import com.google.android.exoplayer2.ui.d_2
import com.calnevia.live.screens.LivenessActivity
import com.solsario.app.features.contacts.views.ContactsHeaderWithSearchField
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.zyc.fragments.ZycDocumentReaderFragment
import com.solsario.app.styles.views.LinkRow
import com.solsario.library.analytics.models.INVOICE_ADD_ATTACHMENT
import com.solsario.library.analytics.models.PAYMENT_ADD_ATTACHMENT
import com.solsario.library.analytics.models.REQUEST_ADD_ATTACHMENT
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment
import kotlinx.coroutines.launch

/**
 * Click listener shared by several views; [kind] selects the action and [target] is the object it acts on.
 */
class ClickHandler(
    val kind: Int,
    val target: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val controlView = (target as d_2.i_2).`this$0$`
                val player = controlView.H0
                if (player != null && player.r(29)) {
                    val trackSelectionParameters = controlView.H0.w()
                    controlView.H0.J(
                        trackSelectionParameters
                            .b()
                            .b(3)
                            .e()
                            .a(),
                    )
                    controlView.k.dismiss()
                }
            }
            1 -> {
                val searchInputView = target as SearchInputView
                val editText = searchInputView.editText
                if (editText != null) {
                    editText.text?.clear()
                    searchInputView.reset()
                }
            }
            2 -> {
                (target as LivenessActivity).onBackPressed()
            }
            3 -> {
                val binding = target as ContactsHeaderWithSearchField
                binding.viewModel.screenState.value = ContactsScreenState.CONFIRM_SELECTED_CONTACTS
            }
            4 -> {
                (target as AddNewCardItemDelegate).onItemClick()
            }
            5 -> {
                val fragment = target as TransactionComposerFragment
                val gifContent = GifContent.TRANSACTION_COMPOSER
                when (fragment.composerType) {
                    is ComposerType.Approval, ComposerType.Payment -> AnalyticsTracker.track(PAYMENT_ADD_ATTACHMENT(gifContent))
                    ComposerType.Invoice -> AnalyticsTracker.track(INVOICE_ADD_ATTACHMENT(gifContent))
                    ComposerType.Request -> AnalyticsTracker.track(REQUEST_ADD_ATTACHMENT(gifContent))
                    else -> {}
                }
                val mediaViewModel = fragment.mediaSelectorDelegate.viewModel
                mediaViewModel.viewModelScope.launch {
                    mediaViewModel.onAddAttachmentClicked()
                }
            }
            6 -> {
                val binding = (target as ZycDocumentReaderFragment)
                binding.viewModel
                DocumentReaderSDK.captureDocument()
            }
            7 -> {
                val linkRow = target as LinkRow
                linkRow.onClickAction?.invoke()
            }
            else -> {
                ArticleFragment.j(target as ArticleFragment, view)
            }
        }
    }
}
