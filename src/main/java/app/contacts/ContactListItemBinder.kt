/*
 * Exposes the contact row binding's inflate as a function value that adapters can pass.
 */
package app.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ContactBinding as ViewContactListItemBinding

internal val ContactListItemBinder: (LayoutInflater, ViewGroup?, Boolean) -> ViewContactListItemBinding =
    ViewContactListItemBinding::inflate
