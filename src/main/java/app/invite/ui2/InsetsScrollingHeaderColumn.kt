/*
 * Builds a LazyColumn whose first item is the caller's header, followed by the caller's content,
 * with padding for the keyboard and the navigation bars. The header item is built through
 * ListItemContent, which is given headerHeight together with the header. Two effects react to the
 * keyboard insets. One hides the soft keyboard when the user scrolls while the keyboard is shown
 * and not animating. The other, on each change of the keyboard inset, scrolls the list so the
 * header moves up in proportion to how far the keyboard has risen.
 */
package app.invite.ui2

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imeAnimationSource
import androidx.compose.foundation.layout.imeAnimationTarget
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * Following functionalities are handled here;
 *
 * - Scrolling header along with the content
 * - While keyboard is visible scrolling the header instead of the content
 * - Handling the keyboard hide on scroll.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun InsetsScrollingHeaderColumn(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
    listState: LazyListState = rememberLazyListState()
) {
    val ime = WindowInsets.ime
    val imeVisible = WindowInsets.isImeVisible

    // Held as state so the header item can store its height here; while it is still 0, the
    // proportional scroll below reduces to minus the current scroll offset.
    val headerHeight = remember { mutableStateOf(0) }

    val softKeyboard = LocalSoftwareKeyboardController.current

    val density = LocalDensity.current
    val imeBottom = WindowInsets.ime.getBottom(density)

    val imeTarget = WindowInsets.imeAnimationTarget
    // True while the keyboard is sliding in or out, because the animation's source and target
    // insets differ until it settles.
    val keyboardAnimating = WindowInsets.imeAnimationTarget != WindowInsets.imeAnimationSource

    // Hide the keyboard once the user scrolls while it is fully shown.
    LaunchedEffect(keyboardAnimating, imeVisible, listState.isScrollInProgress) {
        if (imeVisible && listState.isScrollInProgress && !keyboardAnimating) {
            softKeyboard?.hide()
        }
    }

    // Keyed on the keyboard's bottom inset, so this reruns on every frame of the keyboard
    // animation.
    LaunchedEffect(imeBottom) {
        // Taking absolute header offset when current scroll have reached to top.
        if (listState.firstVisibleItemIndex == 0 &&
            imeTarget.getBottom(density) - ime.getBottom(density) >= 0 &&
            imeTarget.getBottom(density) > 0
        ) {
            // The keyboard's progress times the header height, minus the scroll already done: with
            // an inset of 300, a target of 600, a header of 200 and an offset of 40, the list
            // scrolls 0.5 × 200 − 40 = 60. Requiring a positive target keeps the division away
            // from zero.
            val absHeaderOffset =
                (ime.getBottom(density).toFloat() / imeTarget.getBottom(density))
                    .times(headerHeight.value) - listState.firstVisibleItemScrollOffset
            // A negative result means the list is already scrolled further than the target, so it
            // is not scrolled back.
            if (absHeaderOffset < 0f) return@LaunchedEffect
            listState.scrollBy(absHeaderOffset)
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .imePadding(),
        state = listState,
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        // The header is always at index 0, which is why the effect above checks
        // firstVisibleItemIndex == 0.
        item {
            with(ListItemContent(headerHeight, header)) { invoke() }
        }
        content()
    }
}
