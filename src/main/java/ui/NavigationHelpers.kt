package ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the graph that holds the fragment. */
fun navControllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

/** navControllerOf called on the fragment. */
fun Fragment.navController(): NavController = navControllerOf(this)

/** Readies a form's input field for typing: one line, with the keyboard's done action. */
fun prepareInputField(inputField: EditText) {
    inputField.isSingleLine = true
    inputField.imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_DONE
}

/** Focuses the view and opens the soft keyboard on it. */
fun View.requestFocusWithShowingKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
