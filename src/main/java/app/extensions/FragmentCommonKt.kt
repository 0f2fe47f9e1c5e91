/*
 * Fragment helpers that bind flows to the view lifecycle, launch coroutines on lifecycle events,
 * find a NavController by walking up the parent fragments, log when a screen appears and
 * disappears, and register back-press handlers. The launch helpers build on launchOnLifecycleEvent
 * with the view lifecycle owner, so they must be called while the fragment has a view.
 */
package app.extensions

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import android.view.ViewTreeObserver
import app.common.utilities.NavigationScope
import app.di2.AppUtils
import com.solsario.app.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logging.DisappearLogMessage
import logging.TaggedLogger

private val logger by TaggedLogger.LoggerComposables.lazyLogger("Fragment+Common")

/**
 * Each start of the view collects the flow again and applies bind with presentationModel as its
 * receiver.
 */
fun <T, V> Fragment.bindFlow(
    flow: Flow<T>,
    presentationModel: V,
    bind: V.(value: T) -> Unit,
) {
    flow.collectOnStart(this) {
        bind(presentationModel, it)
    }
}

/**
 * Each ON_CREATE of the view lifecycle launches block in the view scope, which cancels it when the
 * view is destroyed.
 */
fun Fragment.launchWhenCreated(block: suspend () -> Unit) =
    viewLifecycleOwner.launchOnLifecycleEvent(Lifecycle.Event.ON_CREATE) {
        viewLifecycleOwner.lifecycleScope.launch {
            block()
        }
    }

fun Fragment.launchWhenResumed(block: suspend () -> Unit) =
    viewLifecycleOwner.launchOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        viewLifecycleOwner.lifecycleScope.launch {
            block()
        }
    }

/**
 * Returns this fragment's NavController when its id matches, else asks each parent in turn;
 * reaching the top without a match throws.
 */
fun Fragment.findNavControllerById(id: Int): NavController {
    return if (id == this.id) {
        AppUtils.findNavController(this)
    } else {
        if (parentFragment != null) {
            requireParentFragment().findNavControllerById(id)
        } else {
            throw IllegalStateException("Fragment $this does not have a NavController set in it's hierarchy")
        }
    }
}

fun Fragment.findNavController() = findNavControllerById(R.id.rootNavigationHost)

fun Fragment.logVisibility(tag: String) {
    val shownPreviously = Ref.BooleanRef()
    val logger = TaggedLogger(tag)

    val listener: ViewTreeObserver.OnGlobalLayoutListener = VisibilityLogListener(this, shownPreviously, logger)
    launchWhenCreated {
        val view = this.view ?: return@launchWhenCreated

        // The screens call this on each resume, so it registers until the next pause only.
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Checks once right away, so a view that is already shown is logged as appearing before
        // any layout pass.
        listener.onGlobalLayout()
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_PAUSE) return
                source.lifecycle.removeObserver(this)
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                // A pause logs a disappearance only if the last check saw the view shown.
                if (shownPreviously.element) {
                    logger.info(DisappearLogMessage(logger))
                    TaggedLogger.listener.onViewDisappear(logger.tag.orEmpty())
                }
            }
        })
    }
}

fun Fragment.wrapNavController(navController: NavController) =
    NavigationScope(this, navController)

/**
 * The callback is tied to the view lifecycle, so it is active only while the view is started and
 * is removed when the view is destroyed.
 */
fun Fragment.addBackCallback(callback: () -> Unit = NoOpLambda) {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logger.debug { "onBackPressed in ${this@addBackCallback}" }
                callback()
            }
        }
    )
}
