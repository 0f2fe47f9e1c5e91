// Stand-in: the card-vault SDK's (not served) secure text field base, as the card screen binds it: each edit reports the
// field's state (name, kind, the text, and whether it passes the kind's check) to the listener the client set.
package app.vgs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.cardfields.CardField
import app.lordalin.LordaLin
import app.lordalin.VgsStateListener
import app.state2.Dependency
import app.state2.FieldContent
import app.state2.FieldState
import java.util.Calendar
import qualefen.DependencyReceiver

open class VgsFieldEditText(
    context: Context,
    attrs: AttributeSet?,
    override val fieldType: CardField,
    override val fieldName: String?
) : AppCompatEditText(context, attrs), VgsInputField, VgsInputField.StatePreparer, VgsInputField.InputField {
    private var listener: VgsStateListener? = null
    private var tracker: LordaLin.SessionInfo? = null

    override val statePreparer: VgsInputField.StatePreparer get() = this
    override val inputField: VgsInputField.InputField get() = this

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = report()
        })
    }

    /** A card number dependency (the number's brand) needs no change here: the checks below take any brand. */
    override fun notifier(): DependencyReceiver = object : DependencyReceiver {
        override fun onDependencyReceived(dependency: Dependency) {}
    }

    /** The SDK's editor-action listener: gets each keyboard action code; the action counts as handled. */
    fun setOnEditorActionListener(listener: inputs.ActionEvents.ActionListener) =
        setOnEditorActionListener { _, actionId, _ -> listener.onAction(actionId); true }

    override fun setTracker(tracker: LordaLin.SessionInfo) {
        this.tracker = tracker
    }

    override fun setStateListener(listener: VgsStateListener) {
        this.listener = listener
        report()
    }

    private fun report() {
        val text = text?.toString().orEmpty()
        val raw = if (fieldType == CardField.CARD_NUMBER) text.filter { it.isDigit() } else text.trim()
        val state = FieldState()
        state.type = fieldType
        state.fieldName = fieldName
        state.isFocusable = hasFocus()
        state.isValid = isValid(raw)
        state.content = if (fieldType == CardField.CARD_NUMBER) FieldContent.CardNumberContent().also { it.rawValue = raw; it.value = text }
        else FieldContent.SimpleContent().also { it.value = raw }
        listener?.onStateChanged(id, state)
    }

    /** Card number: 12 to 19 digits passing the Luhn check; expiry: MM/YY not yet past; code: 3 or 4 digits; name: not blank. */
    private fun isValid(raw: String): Boolean = when (fieldType) {
        CardField.CARD_NUMBER -> raw.length in 12..19 && validation2.LuhnValidator().c(raw)
        CardField.CVC -> raw.length in 3..4 && raw.all { it.isDigit() }
        CardField.CARD_EXPIRATION_DATE -> Regex("(\\d{2})/(\\d{2})").matchEntire(raw)?.destructured?.let { (m, y) ->
            val month = m.toInt()
            val year = 2000 + y.toInt()
            val now = Calendar.getInstance()
            month in 1..12 && (year > now.get(Calendar.YEAR) || year == now.get(Calendar.YEAR) && month >= now.get(Calendar.MONTH) + 1)
        } ?: false
        else -> raw.isNotBlank()
    }
}
