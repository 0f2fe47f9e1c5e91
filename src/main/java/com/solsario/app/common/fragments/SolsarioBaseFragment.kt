/*
 * Base for fragments that need dependencies. On attach, it builds an AppComponent from the hosting
 * activity's screen component and passes it to the subclass's inject before the framework attach
 * runs. Pause and resume are logged, and each resume also records visibility.
 */
package com.solsario.app.common.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import com.solsario.app.main.SolsarioActivity
import app.di.AppComponent
import app.di.ScreenComponent
import app.extensions.logVisibility
import logging.TaggedLogger

abstract class SolsarioBaseFragment : Fragment() {

    private val logger: TaggedLogger by TaggedLogger.LoggerComposables.lazyLogger("SolsarioBaseFragment")

    /**
     * Final so every subclass gets injected. The host must be a SolsarioActivity whose
     * activityComponent is a ScreenComponent, or the casts throw ClassCastException.
     */
    final override fun onAttach(context: Context) {
        val appComponent =
            requireActivity().let { activity ->
                val screenComponent = (activity as SolsarioActivity).activityComponent as ScreenComponent
                AppComponent(
                    screenComponent.container,
                    screenComponent.self,
                )
            }
        // Injection happens before super.onAttach, so subclass fields are set before any later
        // lifecycle callback uses them.
        inject(appComponent)
        super.onAttach(context)
    }

    abstract fun inject(appComponent: AppComponent)

    override fun onPause() {

        super.onPause()
        this@SolsarioBaseFragment.logger.debug {
            "${this@SolsarioBaseFragment::class.simpleName}.onPause() ⏸ called"
        }
    }

    override fun onResume() {

        super.onResume()
        this@SolsarioBaseFragment.logger.debug {
            "${this@SolsarioBaseFragment::class.simpleName}.onResume() ▶️ called"
        }

        // simpleName is null for anonymous classes, so the Java class name is used then.
        logVisibility(this@SolsarioBaseFragment::class.simpleName ?: this@SolsarioBaseFragment::class.java.name)
    }
}
