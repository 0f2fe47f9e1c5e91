/*
 * Draws the selected recipients as avatar chips in a flow layout, adding an invite button and a
 * search field depending on the view model's screen state. setViewModel must run first: it stores
 * the view model and re-renders on every recipients or screen-state emission. Screen state also
 * switches between a single-line, wrap-content layout and a multi-line, full-width one. Children
 * are reconciled by tag: the button by its binding class, the search field by
 * EditTextListItem::class and each chip by its UserChipListItem. Repeated renders therefore reuse
 * existing children instead of rebuilding them.
 */
package com.solsario.app.features.contacts.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.choice.Choice.FirstChoice
import app.choice.Choice.SecondChoice
import app.choice.Choice.ThirdChoice
import app.contacts.items.UserChipListItem
import app.contacts.popup.ChipTapListener
import app.contacts.popup.SearchTextListener
import app.contacts.viewmodels.RecipientSelectorViewModel
import app.contacts.viewmodels.onInvitePress
import app.databinding.AvatarBindingBase
import app.databinding.SingleEditBase
import app.databinding.ImageCheckBaseBinding as ViewAddButtonChipListItemBinding
import app.extensions.applyTheme
import keyboard.focusAndShowKeyboard
import app.listitems2.EditTextListItem
import app.theme.Appearance
import app.ui.mapping.bindEditText
import app.user.accounts.primaryDisplayNameOrZiiname
import app.widgets.ChipFlowLayout
import com.solsario.app.R
import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.features.user.models.Account
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContactsHeaderWithSearchField(context: Context, attrs: AttributeSet?) :
    ChipFlowLayout(context, attrs, 0) {

	/**
	 * Assigned in setViewModel; render runs only from the collectors launched there, so it never
	 * sees this unset.
	 */
	internal lateinit var viewModel: RecipientSelectorViewModel

	/**
	 * Keeps the first search-field binding only; later renders inflate new bindings but never
	 * replace this one.
	 */
	internal var editBinding: SingleEditBase? = null

	/**
	 * Set on entering the second state and consumed by the next render that shows the search
	 * field, so focus and keyboard are requested once per entry.
	 */
	private var pendingFocus = false

	/**
	 * onMeasure then forces the exact width the parent offers.
	 */
	private fun secondState() {
		pendingFocus = true

		setSingleLine(false)

		layoutParams = layoutParams.apply {
			width = ViewGroup.LayoutParams.MATCH_PARENT
		}
	}

	/**
	 * Leaves pendingFocus untouched.
	 */
	private fun firstState() {
		setSingleLine(true)

		layoutParams = layoutParams.apply {
			width = ViewGroup.LayoutParams.WRAP_CONTENT
		}
	}

	private fun render() {
		val inflater = LayoutInflater.from(context)

		// Without a search purpose, only non-clickable chips are drawn, and the button and search
		// field are neither added nor removed.
		if (viewModel.searchPurpose == null) {
			renderChips(inflater, isChipClickable = false)
		} else {
			val state = viewModel.screenStateFlow.value

			when (state) {
				FirstChoice.INSTANCE -> {
					val binding = ViewAddButtonChipListItemBinding.inflate(inflater, this, false)
					binding.root.setOnClickListener {
						viewModel.onInvitePress()
					}
					// Index 0 keeps the invite button first; its class tag lets later renders find
					// or remove it.
					setChildForTag(
						binding.root,
						0,
						ViewAddButtonChipListItemBinding::class,
					)
				}
				SecondChoice.INSTANCE, ThirdChoice.INSTANCE -> {
					removeChildWithTag(ViewAddButtonChipListItemBinding::class)
				}
			}

			if (showsSearchField()) {
				val binding = SingleEditBase.inflate(inflater, this, false)
				binding.bindEditText(
					EditTextListItem(
						drawableStart = R.drawable.ic_search,
						height = resources.getDimensionPixelSize(R.dimen.chipHeight),
						style = 6,
						hint = this.context.getString(R.string.searchContactsScreenInputHint),
						onTextChanged = SearchTextListener(this)
					),
					false,
				)

				if (editBinding == null) {
					editBinding = binding
				}

				// If a field is already the last child, this new binding is not added and the
				// existing child stays.
				setChildForTag(binding.root, -1, EditTextListItem::class)

				// The field is looked up by tag, so the child actually on screen gets focus, which
				// may not be the binding just inflated.
				if (pendingFocus) {
					pendingFocus = false

					(findViewWithTag<View>(EditTextListItem::class) as? EditText)?.let {
						it.focusAndShowKeyboard()
					}
				}

				binding.editText.applyTheme(Appearance.LIGHT)
			} else {
				removeChildWithTag(EditTextListItem::class)
			}

			// Chips respond to taps only for ADD_TO_LIST.
			renderChips(inflater, viewModel.searchPurpose == SearchPurpose.ADD_TO_LIST)
		}
	}

	/** Puts [view] at [index] under [tag], unless a child with that tag already sits there (-1 meaning last). */
	private fun setChildForTag(view: View, index: Int, tag: Any?) {
		val childWithTag = children.find { it.tag == tag }

		if (childWithTag != null) {
			val childIndex = indexOfChild(childWithTag)

			// Example with 5 children: a tagged child at 4 and index -1 counts as in place (4 ==
			// childCount - 1), so nothing changes; at index 2 it is removed and re-added at the
			// end.
			if (childIndex != index && (index != -1 || childIndex != childCount - 1)) {
				removeView(childWithTag)
			} else {
				return
			}
		}

		view.tag = tag
		addView(view, index)
	}

	/**
	 * Brings chip children in line with recipientsFlow by removing chips whose account left,
	 * updating selection on kept chips and inflating chips for new accounts.
	 */
	private fun renderChips(inflater: LayoutInflater, isChipClickable: Boolean) {
		val chips: List<UserChipListItem> = viewModel.recipientsFlow.value
		val selectedAccounts: List<Account> = chips.map { it.account }
		// A lazy sequence, so each membership check below walks the current children again.
		val chipsOnScreen =
			children.filter(IsChipTagged).map(TagToChipItem).map(ChipToAccount)

		// Evaluated now, before any removal; accounts already shown as chips are skipped.
		val accountsToAdd = selectedAccounts.filter { account ->
			account !in chipsOnScreen
		}.map(::UserChipListItem)

		val chipInList = ChipInList(selectedAccounts)
		// Collected up front so that removing views does not disturb the iteration over the children
		val childChips = children.filter(IsChipTagged).toList()

		val childChipsToRemove = childChips.filterNot(chipInList)
		val childChipsToKeep = childChips.filter(chipInList).toMutableList()

		for (child in childChipsToRemove) {
			removeView(child)
		}

		for (pair in childChipsToKeep.withIndex()) {
			val child = pair.value
			val chipKept = child.tag as UserChipListItem
			val matchingModel = chips.find { it.account == chipKept.account }

			// Only selection can differ on a kept chip: the tag is swapped for the new model and
			// the stored binding's root mirrors its selected flag.
			if (matchingModel != null && matchingModel.selected != chipKept.selected) {
				child.tag = matchingModel

				child.getTag(R.id.tag_key)
					.let { it as AvatarBindingBase }
					.root
					.isSelected = matchingModel.selected
			}
		}

		for (item in accountsToAdd) {
			AvatarBindingBase.inflate(inflater, this, false).apply {
				// Stores the binding so later renders can reach it from the view.
				root.setTag(R.id.tag_key, this)

				root.isSelected = item.selected

				if (isChipClickable) {
					root.setOnClickListener(ChipTapListener(this, this@ContactsHeaderWithSearchField, item))
				}

				avatar.setEntity(item.account)
				headerView.text = item.account.primaryDisplayNameOrZiiname()

				// With the search field shown it is last, so childCount - 1 inserts before it:
				// [button, chipA, field] gives index 2, then [button, chipA, chipB, field].
				// Otherwise chips are appended.
				setChildForTag(root, if (showsSearchField()) childCount - 1 else -1, item)
			}
		}
	}

	/**
	 * Removes the first child tagged with the class; does nothing when none exists.
	 */
	private fun removeChildWithTag(key: KClass<*>) {
		val child = children.find { it.tag == key }

		if (child != null) {
			removeView(child)
		}
	}

	/**
	 * Each call launches two more collectors in the owner's lifecycleScope; they run until that
	 * lifecycle is destroyed.
	 */
	fun setViewModel(viewModel: RecipientSelectorViewModel, lifecycleOwner: LifecycleOwner) {
		this.viewModel = viewModel

		viewModel.recipientsFlow.onEach {
			render()
		}.launchIn(lifecycleOwner.lifecycleScope)

		// The layout mode is switched before render, so render sees the new single-line flag and
		// pendingFocus.
		viewModel.screenStateFlow.onEach { state ->
			if (state == FirstChoice.INSTANCE || state == ThirdChoice.INSTANCE) {
				firstState()
			} else if (state == SecondChoice.INSTANCE) {
				secondState()
			}

			render()
		}.launchIn(lifecycleOwner.lifecycleScope)
	}

	/**
	 * True only in the second state with no chip selected; selecting any chip hides the field on
	 * the next render.
	 */
	private fun showsSearchField(): Boolean {
		val hasSelectedChips = viewModel.recipientsFlow.value.any { it.selected }

		fun secondChoiceState() =
			viewModel.screenStateFlow.value == SecondChoice.INSTANCE

		return hasSelectedChips.not() && secondChoiceState()
	}

	@SuppressLint("RestrictedApi")
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// In multi-line mode the width spec becomes EXACTLY at the offered size, so the layout
		// fills the width instead of wrapping its chips.
		if (isSingleLine) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		} else {
			super.onMeasure(
				makeMeasureSpec(getSize(widthMeasureSpec), EXACTLY),
				heightMeasureSpec
			)
		}
	}
}
