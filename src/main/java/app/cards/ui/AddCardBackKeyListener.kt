package app.cards.ui

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.activity.o_2
import b6.s
import com.solsario.app.features.paymentcards.fragments.AddCardFragment

class AddCardBackKeyListener(
    val fragment: AddCardFragment
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of the back key is handled. Key-down and every other key fall through
        // unconsumed.
        if (event.action != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        // The back key is consumed only when the nested navigation host handles it
        val navController = o_2.l(fragment.binding.fragmentContainer)
        return navController.s()
    }
}
