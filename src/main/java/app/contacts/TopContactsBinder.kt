/*
 * Inflation function for the top contacts list item layout through DataBindingUtil, passing the
 * parent and attach flag unchanged.
 */
package app.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerBase
import com.solsario.app.R

internal val TopContactsBinder: (LayoutInflater, ViewGroup?, Boolean) -> RecyclerBase =
    { inflater, parent, attachToParent -> DataBindingUtil.inflate(inflater, R.layout.view_top_contacts_list_item, parent, attachToParent) }
