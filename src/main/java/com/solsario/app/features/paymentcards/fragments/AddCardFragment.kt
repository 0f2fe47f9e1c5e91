/*
 * Hosts the add-card flow in a bottom sheet whose screens run inside a nested navigation host,
 * addCardNavigationHost. The fragment listens to that host's destination changes from
 * onViewCreated until onDestroyView. When the flow lands on the error or success screen, it sends
 * the parent a bundle under "AddCardFragment.requestKey" with "success_result_key" set to false or
 * true. While the fragment is resumed, the dialog's key events go to AddCardBackKeyListener.
 */
package com.solsario.app.features.paymentcards.fragments

import app.cards.ui.AddCardBackKeyListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.FragmentHostBinding
import app.di.AppComponent
import app.di2.MixpanelLogger

class AddCardFragment: BaseBottomSheetFragment() {

    lateinit var binding: FragmentHostBinding

    // Reports the add-card result to the parent once the flow reaches its error or success screen.
    val navigationListener = object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // Only the two terminal screens produce a result and every other destination id is
            // ignored, so returning to the same terminal screen sends the same result again.
            when (destination.id) {
                R.id.enterCardErrorFragment -> {
                    val bundle = bundleOf(
                        "success_result_key" to false,
                    )
                    MixpanelLogger.setFragmentResult(
                        bundle,
                        this@AddCardFragment,
                        "AddCardFragment.requestKey"
                    )
                }
                R.id.enterCardSuccessFragment -> {
                    val bundle = bundleOf(
                        "success_result_key" to true,
                    )
                    MixpanelLogger.setFragmentResult(
                        bundle,
                        this@AddCardFragment,
                        "AddCardFragment.requestKey"
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHostBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Detaches the listener from the nested controller so it stops reporting after this view is
     * gone; the as? casts turn this into a no-op when the child is missing or is not a
     * NavHostFragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (childFragmentManager.findFragmentById(R.id.addCardNavigationHost) as? NavHostFragment)
            ?.navController
            ?.removeOnDestinationChangedListener(navigationListener)
    }

    override fun injectComponent(appComponent: AppComponent) {

    }

    override fun onResume() {
        super.onResume()
        // Installed here because requireDialog throws until the sheet's dialog exists; a dialog
        // holds one key listener, so each resume replaces the previous one.
        requireDialog().setOnKeyListener(AddCardBackKeyListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached only when the child under that id is a NavHostFragment;
        // otherwise this fragment never reports a result.
        val addCardNavigationHost: Fragment? =
            childFragmentManager.findFragmentById(R.id.addCardNavigationHost)
        (addCardNavigationHost as? NavHostFragment)?.navController
            ?.addOnDestinationChangedListener(navigationListener)
    }
}
