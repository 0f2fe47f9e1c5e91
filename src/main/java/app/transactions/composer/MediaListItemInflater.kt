/*
 * Wraps the generated MessageItemBaseBinding inflate function in an object that can be passed
 * wherever a (LayoutInflater, ViewGroup, Boolean) binding factory is expected.
 */
package app.transactions.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.MessageItemBaseBinding as ViewTransactionMessageMediaListItemBinding

object MediaListItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ViewTransactionMessageMediaListItemBinding by ViewTransactionMessageMediaListItemBinding::inflate
