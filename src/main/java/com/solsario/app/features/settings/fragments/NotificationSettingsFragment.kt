/*
 * Shows notification settings in a bottom sheet as a list drawn by a delegate-based adapter. The
 * view model is built from a factory supplied through injectComponent, so that call has to happen
 * before anything reads viewModel. onCreateView inflates the layout and attaches the adapter.
 * onViewCreated then hands the view model's uiState stream to collectOnStart, together with a
 * handler built from this fragment.
 */
package com.solsario.app.features.settings.fragments

import app.settings.actions.InitListenersContinuation
import app.ui.listitem.AutoScrollAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.FragmentNotificationBinding as NotificationSettingsBinding
import app.di.AppComponent
import app.extensions.collectOnStart
import app.listitems.ErrorDelegate
import app.listitems.LoadingProgressbarDelegate
import app.listitems.NoResultsItemDelegate
import app.listitems.SpacerItemDelegate
import app.listitems.SwitchItemDelegate
import app.listitems.TextItemDelegate
import app.listitems2.SpacerListItem
import app.listitems2.TextViewListItem
import app.common.DataState
import app.listitems2.SwitchListItem
import app.settings2.NotificationSettingsViewModel

class NotificationSettingsFragment : BaseBottomSheetFragment() {

    /**
     * Set only in injectComponent; because it is lateinit, reading it before that call throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: NotificationSettingsViewModel by viewModels { viewModelFactory }

    private lateinit var binding: NotificationSettingsBinding

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationSettingsBinding.inflate(inflater, container, false)
        // The adapter is created along with the fragment, so it already exists here, and each
        // recreated view reuses the same instance.
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is cast to a suspend function over DataState<SwitchListItem> so it can be
        // passed as the collector for uiState.
        collectOnStart(InitListenersContinuation(this, null) as suspend (DataState<SwitchListItem>) -> Unit, viewModel.uiState)
    }

    /**
     * Built on first access: a small spacer and a standard spacer, followed by the screen title
     * and subtitle, both in the primary label color.
     */
    val items by lazy {
        listOf(
            SpacerListItem(R.dimen.small, 1),
            SpacerListItem(R.dimen.standard, 1),
            TextViewListItem(R.string.settingsNotificationScreenTitle, 3,
                colorRes = R.color.colorLabelPrimary),
            TextViewListItem(R.string.settingsNotificationScreenSubtitle, 7,
                colorRes = R.color.colorLabelPrimary)
        )
    }

    val adapter = AutoScrollAdapter(
        TextItemDelegate(),
        LoadingProgressbarDelegate(),
        NoResultsItemDelegate(),
        SwitchItemDelegate(),
        SpacerItemDelegate(),
        ErrorDelegate())

}
