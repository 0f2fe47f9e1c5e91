/*
 * Base for bottom sheets drawn with Compose inside a plain DialogFragment. Injection and styling
 * follow the same order as the view-based sheet. onCreateView turns off system-window fitting on
 * the dialog window, then returns a ComposeView that wraps the subclass's composeContent in
 * BottomSheetScaffold. If there is no window, it logs the case and reports an exception, but it
 * still builds and returns the view.
 */
package com.solsario.app.common.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.solsario.app.R
import com.solsario.app.main.SolsarioActivity
import designsystem.BottomSheetScaffold
import app.di.ScreenComponent as ActivityComponentImpl
import app.di.AppComponent as FragmentComponentImpl
import app.extensions.logVisibility
import logging.TaggedLogger
import elderio.reportException
import windows.WindowHelper

abstract class BaseComposeBottomSheetFragment : DialogFragment() {

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("BaseComposeBottomSheetFragment")

    override fun onAttach(context: Context) {
        val activityComponent = (requireActivity() as SolsarioActivity).activityComponent as ActivityComponentImpl
        injectComponent(FragmentComponentImpl(activityComponent.container, activityComponent.self))
        super.onAttach(context)
    }

    abstract fun injectComponent(component: FragmentComponentImpl)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog is null when the fragment does not show as a dialog (showsDialog is false),
        // so the window can be missing here.
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            WindowHelper.setFitsSystemWindows(window = dialogWindow, fitsSystemWindow = false)
        } else {
            logger.debug(null) { "No window available for fragment dialog on onCreateView" }
            reportException(Exception("No window available for fragment dialog on onCreateView"))
        }
        return ComposeView(context = requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed. That
            // owner is the fragment's view lifecycle, so each recreated view starts a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BottomSheetScaffold {
                    composeContent()
                }
            }
        }
    }

    /**
     * Subclasses supply only the inner content; the scaffold around it is fixed by onCreateView.
     */
    @Composable
    abstract fun composeContent()

    override fun onPause() {
        super.onPause()
        logger.debug(null) { "${this::class.simpleName}.onPause() "+"\u23F8"+" called" }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to the JVM class name when simpleName is null, as it is for anonymous
        // subclasses.
        logVisibility(this, this::class.simpleName ?: this::class.java.name)
        logger.debug(null) { "${this::class.simpleName}.onResume() "+"\u25B6\uFE0F"+" called" }
    }
}
