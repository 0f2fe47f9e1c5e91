/*
 * Forwards every checked-state change to the item's onCheckChanged, ignoring which button changed.
 */
package app.listitems

import android.widget.CompoundButton
import app.listitems2.SwitchListItem

class SwitchCheckedListener(
    private val item: SwitchListItem
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        item.onCheckChanged(checked)
    }
}
