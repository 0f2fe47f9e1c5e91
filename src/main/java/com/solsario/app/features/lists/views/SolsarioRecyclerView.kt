/*
 * A RecyclerView that installs a ReuseAllowingItemAnimator at construction and keeps the last
 * AutoScrollAdapter passed to its typed setAdapter in currentAdapter.
 */
package com.solsario.app.features.lists.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ReuseAllowingItemAnimator
import app.ui.listitem.AutoScrollAdapter

class SolsarioRecyclerView(context: Context, set: AttributeSet?) : RecyclerView(context, set, 0) {
    var currentAdapter: AutoScrollAdapter? = null
        private set
    var alwaysAllowReuseUpdatedViewHolder = true

    init {
        itemAnimator = ReuseAllowingItemAnimator(this)
    }

    // Typed overload: remembers the adapter before handing it to RecyclerView.
    fun setAdapter(value: AutoScrollAdapter?) {
        // Only this overload updates currentAdapter; a call through the inherited setAdapter with
        // a plain Adapter type leaves it unchanged.
        currentAdapter = value
        super.setAdapter(value)
    }
}
