/*
 * Compose-backed avatar view that draws SymbolAvatar for the profile held in entity and recomposes
 * whenever that state changes. The profile arrives either directly through setEntity or, after
 * setup, from the user repository's active-account flow. debugInfo comes from a styled attribute
 * or is set in code, and it is used only to label the report logged when addView fails.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.ApplicationComponent
import com.solsario.app.main.SolsarioApplication
import kotlinx.coroutines.launch
import app.buttons.SymbolAvatar
import com.solsario.app.styles.exceptions.UnexpectedAddViewUsage
import l1.h
import l1.i
import profile.UserProfile
import reporting.logNonFatal
import resources.ViewResources

class Avatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * This is Compose state, so writing value triggers recomposition of Content.
     */
    val entity: MutableState<UserProfile?> = mutableStateOf(null)

    private var debugInfo: String = ""

    init {
        context.theme.obtainStyledAttributes(
            attrs, ViewResources.avatarAttrs, 0, 0
        ).apply {
            // A missing attribute leaves an empty string.
            debugInfo = getString(0) ?: ""
            recycle()
        }
    }

    fun setDebugInfo(debugInfo: String) {
        this.debugInfo = debugInfo
    }

    fun getDebugInfo(): String {
        return debugInfo
    }

    fun setEntity(entity: UserProfile?) {
        this.entity.value = entity
    }

    /**
     * A screen header's avatar: shows the signed-in account while the fragment's view is started.
     */
    fun setup(fragment: Fragment, factory: ViewModelProvider.Factory) {
        val application = fragment.requireActivity().application as SolsarioApplication
        val userRepository = (application.appComponent as ApplicationComponent).userRepository.get()
        // Collection runs in the lifecycle scope of the fragment's view, so it is cancelled when
        // that view is destroyed; each emitted account replaces entity.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            userRepository.getActiveAccountFlow().collect { setEntity(it) }
        }
    }

    @Composable
    override fun Content() = SymbolAvatar(
            modifier = Modifier.h(1f).i(),
            profile = entity.value
    )

    override fun addView(child: View?, index: Int) {
        try {
            super.addView(child, index)
        } catch (ex: UnsupportedOperationException) {
            logNonFatal(
                    UnexpectedAddViewUsage(
                            "AddView called on the Avatar with debugInfo : $debugInfo, entity: ${entity.value}",
                            ex
                    )
            )
        }
    }
}
