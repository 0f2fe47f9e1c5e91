/*
 * Shows an account's avatar, name and a templated username in the avatar header layout, and passes
 * avatar taps to an optional callback that does nothing while null.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.AvatarHeaderBinding
import com.solsario.app.R
import com.solsario.app.features.user.models.Account

class UserProfileView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_FLAGS) {
    val binding: AvatarHeaderBinding = AvatarHeaderBinding.inflate(LayoutInflater.from(context), this, false)

    var onUserProfileTap: (() -> Unit)? = null

    init {
        addView(binding.root)

        binding.avatar.setOnClickListener { onUserProfileTap?.invoke() }
    }

    fun setAccount(account: Account?) {
        with(binding) {
            avatar.setEntity(account)
            titleText.text = account?.name
            // A null account or username still formats the template, filled with an empty string.
            bodyText.text = resources.getString(R.string.commonUsernameTemplate, account?.ziiname.orEmpty())
        }
    }

    private companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
