package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solsario.app.databinding.ViewTransactionMessageMediaListItemBinding

/**
 * Delegating to the generated inflate lets this object be passed wherever a three-argument
 * inflater function is expected.
 */
object MediaListItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ViewTransactionMessageMediaListItemBinding by ViewTransactionMessageMediaListItemBinding::inflate
