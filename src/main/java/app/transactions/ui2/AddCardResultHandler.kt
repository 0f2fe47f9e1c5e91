/*
 * A fragment-result listener that copies the boolean under success_result_key into the fragment's
 * shouldNavigateBack flag, ignoring the request key. A missing key gives false.
 */
package app.transactions.ui2

import android.os.Bundle
import com.solsario.app.features.transactions.fragments.PaymentOptionsFragment

class AddCardResultHandler(private val fragment: PaymentOptionsFragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        fragment.shouldNavigateBack = result.getBoolean("success_result_key", false)
    }
}
