package app.accountdeletion

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solsario.library.money.models.Money

/**
 * Args of the delete-account "balance left" sheet: the balance its message shows, as
 * DeleteAccountInvalidBalanceAction puts it under "money".
 */
data class DeleteAccountInvalidBalanceFragmentArgs(
    val money: Money
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAccountInvalidBalanceFragmentArgs {
            bundle.setClassLoader(DeleteAccountInvalidBalanceFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            val money = bundle.getParcelable<Money>("money")
                ?: throw IllegalArgumentException("Required argument \"money\" is missing and does not have an android:defaultValue")
            return DeleteAccountInvalidBalanceFragmentArgs(money)
        }
    }
}
