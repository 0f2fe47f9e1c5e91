/*
 * Inflates the split-row binding used for suggested username rows by passing the inflater, parent
 * and attach flag straight to the binding's inflate method.
 */
package app.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SplitRowBase as SuggestedZiinameBinding

object SuggestedZiinameInflater : (LayoutInflater, ViewGroup, Boolean) -> SuggestedZiinameBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
  ): SuggestedZiinameBinding = SuggestedZiinameBinding.inflate(inflater, parent, attachToParent)
}
