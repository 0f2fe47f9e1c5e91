package app.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solsario.app.databinding.ViewTopContactsListItemBinding

/**
 * Binding inflater for the top contacts list item view.
 */
internal val TopContactsBinder: (LayoutInflater, ViewGroup?, Boolean) -> ViewTopContactsListItemBinding =
    ViewTopContactsListItemBinding::inflate
