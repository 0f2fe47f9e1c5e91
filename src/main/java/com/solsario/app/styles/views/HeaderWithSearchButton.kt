/*
 * A horizontal header with a title, a search icon and a badge count, configured from XML and then
 * updated through setters. Every change goes through refreshViews, which rewrites all child views
 * from the stored title and count and the two visibility flags read in init.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding.ImageRowBinding as ViewHeaderWithSearchButtonListItemBinding
import res.Styleable

class HeaderWithSearchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    companion object {
        private const val DEFAULT_FLAG = 0
    }

    private val binding: ViewHeaderWithSearchButtonListItemBinding

    var onSearchButtonTap: (() -> Unit)? = null

    private var badgeCount: Int = 0

    private var headerText: String = ""

    /**
     * Read only in init, so whether the search icon and the badge caption show cannot change after
     * construction.
     */
    private val showSearchButton: Boolean
    private val showBadge: Boolean

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewHeaderWithSearchButtonListItemBinding.inflate(inflater, this, false)
        addView(binding.root)

        val attributes = context.theme.obtainStyledAttributes(
            attrs, Styleable.HeaderWithSearchButton, DEFAULT_FLAG, DEFAULT_FLAG
        )

        headerText = attributes.getString(0) ?: ""
        showSearchButton = attributes.getBoolean(
            1,
            false
        )

        showBadge = attributes.getBoolean(2, false)
        attributes.recycle()

        binding.imageView.setOnClickListener {
            // The callback is looked up on each tap, so it can be assigned after construction; a
            // null callback makes the tap do nothing.
            onSearchButtonTap?.invoke()
        }

        refreshViews()
    }

    fun setBadgeCount(badgeCount: Int) {
        this.badgeCount = badgeCount
        refreshViews()
    }

    fun setHeaderText(headerText: String) {
        this.headerText = headerText
        refreshViews()
    }

    private fun refreshViews() {
        binding.run {
            titleText.text = headerText
            imageView.isVisible = showSearchButton
            bodyText.text = badgeCount.toString()
            // A count of zero or less hides the number: 3 shows "3", 0 hides it. The caption's
            // visibility depends only on showBadge.
            bodyText.isGone = badgeCount <= 0
            captionText.isGone = !showBadge
        }
    }
}
