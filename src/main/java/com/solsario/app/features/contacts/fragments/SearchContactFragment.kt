/*
 * Shows a bottom sheet where the user picks a recipient account. The list starts with invite
 * suggestions and switches to the view model's search results once the query is non-empty. Tapping
 * a top contact or a regular contact reports the account to the view model and hides the keyboard.
 * Navigation events from the view model drive the nav controller.
 */
package com.solsario.app.features.contacts.fragments

import app.contacts.ContactAdapterDelegate
import app.contacts.TopContactsDelegateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.app.features.contacts.views.ContactsHeaderWithSearchField
import com.solsario.app.features.user.models.Account
import app.contacts.viewmodels.RecipientSelectorViewModel
import app.listitems2.EditTextListItem
import app.databinding.ContactsBindingBase as FragmentSearchContactBinding
import app.di.AppComponent
import app.invite.InviteListBuilder
import keyboard.hideKeyboard
import app.listitems.ErrorDelegate
import app.listitems.LoadingProgressbarDelegate
import app.listitems.NoResultsItemDelegate
import app.listitems.TextItemDelegate
import app.extensions.findNavController
import app.extensions.wrapNavController
import app.ui.listitem.AutoScrollAdapter
import app.args.SearchContactFragmentArgs

class SearchContactFragment : BaseBottomSheetFragment() {

    /**
     * The factory lambda reads viewModelFactory only on first access, so injectComponent must
     * already have assigned it. Otherwise the lateinit throws.
     */
    private val viewModel: RecipientSelectorViewModel by viewModels { viewModelFactory }

    private val navArgs: SearchContactFragmentArgs by navArgs()

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is lazy because viewLifecycleOwner exists only while a view exists. Its first access is
     * in onViewCreated. Top contacts call selectAccount with isTopContact true and plain contacts
     * with false.
     */
    private val adapter: AutoScrollAdapter by lazy {
        AutoScrollAdapter(
            TextItemDelegate(),
            TopContactsDelegateAdapter(
                viewModelStoreOwner = this,
                lifecycleOwner = viewLifecycleOwner,
                factory = viewModelFactory,
                onAccountSelected = { selectAccount(this, it, true) },
            ),
            ContactAdapterDelegate({ selectAccount(this, it, false) }, "ContactDelegateAdapter, SearchContactFragment"),
            ErrorDelegate(),
            LoadingProgressbarDelegate(),
            NoResultsItemDelegate(),
        )
    }

    /**
     * This is lazy because requireContext throws before the fragment is attached.
     */
    private val suggestions: InviteListBuilder by lazy {
        InviteListBuilder(viewModel, requireContext())
    }

    override fun injectComponent(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    lateinit var binding: FragmentSearchContactBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding = FragmentSearchContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the recipients to an empty list and applies the search purpose from the
        // navigation arguments before the header binds to the view model.
        viewModel.updateRecipients(emptyList(), navArgs.searchPurpose, null)
        binding.contactsHeader.setViewModel(viewModel, this)

        // List configuration
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        binding.headerView.text = getString(navArgs.screenHeaderResId)

        // Fills the list with suggestions right away, before any flow emits.
        adapter.submitList(suggestions.buildItems())

        // The combining lambda ignores the hasSelectionFlow value. Whenever the query is empty, it
        // rebuilds the suggestion items by calling buildItems again.
        viewModel.apply {
            // Observe changes
            com.google.firebase.messaging.g_2.B(
                com.google.firebase.messaging.g_2.m(isQueryEmptyState, searchResultsFlow, hasSelectionFlow) { isSearchQueryEmpty, searchResults, _ ->
                    // Suggestions while nothing is searched, otherwise the search results
                    adapter.submitList(if (isSearchQueryEmpty) suggestions.buildItems() else searchResults.listItems)
                },
                this@SearchContactFragment.lifecycleScope
            )

            wrapNavController(findNavController()).observe(navigationEventsFlow)
        }
    }

    companion object {

        /**
         * The empty trailing lambda passed to selectRecipient means nothing runs after the
         * selection call returns. The binding must be inflated before this runs.
         */
        private fun selectAccount(fragment: SearchContactFragment, account: Account, isTopContact: Boolean) {

            fragment.viewModel.selectRecipient(account, isTopContact) {}
            val editText = fragment.binding.run {
                // Looks up the header's child whose tag equals the EditTextListItem class object.
                // If that view is missing or is not an EditText, the keyboard is left as it is.
                contactsHeader.findViewWithTag<View>(EditTextListItem::class)
            }
            if (editText is EditText) {
                editText.hideKeyboard()
            }
        }
    }
}
