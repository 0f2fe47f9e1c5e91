/*
 * Rejects a field state whose field name is null, empty or blank, logging a warning, and accepts
 * all others.
 */
package app.cache2

import android.app.Activity
import android.content.Context
import android.util.Log
import app.state2.FieldState
import qualefen.FieldValidator
import com.solsario.app.R
import vgs.VgsCollectConfig

class FieldNameValidator(context: Activity) : FieldValidator {

    val context: Context = context

    override fun validate(state: FieldState): Boolean {
        if (state.fieldName?.trim().isNullOrEmpty()) {
            val errorMessage = context.getString(R.string.error_field_name_not_set)
            val prefix = VgsCollectConfig.logPrefix
            // The message gets the configured log prefix and a colon only when that prefix is
            // non-empty.
            Log.w("LordaLin", if (prefix.isNullOrEmpty()) errorMessage else "$prefix: $errorMessage")
            return false
        }
        return true
    }
}
