/*
 * Shows GIF search results in a bottom sheet as a two-column staggered grid driven by
 * GifViewModel. Typing goes through a text watcher, each state change rebuilds the adapter list,
 * and tapping an image or binding the last item calls back into the view model. A GIF the view
 * model emits as selected is written into the previous back stack entry's saved state, and
 * navigation events go to the nav controller. viewModelFactory must be injected before viewModel
 * is first read, and all collectors run only for the view's lifetime.
 */
package com.solsario.app.features.gifs.fragments

import app.ui.listitem.AutoScrollAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.GifSearchBase as FragmentGifBinding
import app.listitems.ErrorDelegate
import app.listitems.ImageItemDelegate
import app.listitems.LoadingProgressbarDelegate
import app.listitems.NoResultsItemDelegate
import app.di.AppComponent
import app.extensions.hideKeyboard
import extensions.navController
import extensions.navigationHandler
import app.gifs.viewmodel.GifViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listitems2.NoResultsListItem
import views.focusAndKeyboard
import gifs.QueryTextWatcher

class GifFragment : BaseBottomSheetFragment() {

    companion object {
        const val FRAGMENT_FLAG = 0
    }

    /**
     * Set by injectComponent; reading viewModel before that fails because its delegate needs this
     * factory.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentGifBinding

    val viewModel: GifViewModel by viewModels { viewModelFactory }


    /**
     * Lazy so a single adapter lives as long as the fragment and is reused when the view is
     * recreated.
     */
    private val adapterLazy = lazy {
        AutoScrollAdapter(
            ImageItemDelegate { viewModel.onGifSelected(it) },
            NoResultsItemDelegate(),
            ErrorDelegate(),
            LoadingProgressbarDelegate(),

            ).apply {
            // Fires when the last list item is bound, letting the view model react to the user
            // reaching the end of the results.
            onLastItemBound = {
                viewModel.onLastGifVisible()
            }
        }
    }

    override fun injectComponent(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    /**
     * Rebuilds the whole list from the current state value rather than an emitted one, then
     * appends whatever resolve returns for that state given the empty-results item, skipping null.
     */
    fun updateAdapterItems() {
        val items = ArrayList<Any>()
        val dataState = viewModel.stateFlow.value
        items.addAll(dataState.listItems)
        val noResults = NoResultsListItem(
            R.drawable.ic_image,
            resources.getDimensionPixelSize(R.dimen.standard),
            getString(R.string.listsEmptyStateMessage),
            getString(R.string.searchGifsScreenEmptyStateMessage),
        )

        dataState.resolve(noResults)?.let { items.add(it) }
        adapterLazy.value.submitList(items)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGifBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // Starting a drag hides the keyboard that the search field opened.
                    recyclerView.context.hideKeyboard(recyclerView)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The listener belongs to the fragment rather than the view, so it is detached here before
        // the view goes away.
        super.onDestroyView()
        with(binding) {
            recyclerView.removeOnScrollListener(scrollListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            val adapter = adapterLazy.value
            recyclerView.setAdapter(adapter)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.addOnScrollListener(scrollListener)

            searchField.focusAndKeyboard()
            searchField.addTextChangedListener(QueryTextWatcher(this@GifFragment))
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewModel.stateFlow
            .onEach { updateAdapterItems() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The handler is bound to this fragment's nav controller and acts on each navigation event
        // the view model emits.
        navigationHandler(navController()).observe(viewModel.navigationEvents)

        // The picked GIF goes back to the previous entry's saved state (the step the compiled copy
        // gifs/SelectedMediaContinuation performs; the composer reads SELECTED_GIF_ARG).
        viewModel.selectedMediaFlow
            .onEach { navController().previousBackStackEntry?.savedStateHandle?.set("SELECTED_GIF_ARG", it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.lastVisibleFlow
            .onEach { adapterLazy.value.setLastVisibleItem(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Fills the adapter from the current state right away, independent of when the first
        // collection runs.
        updateAdapterItems()
    }
}
