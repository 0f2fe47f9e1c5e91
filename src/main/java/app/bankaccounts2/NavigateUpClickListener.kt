/*
 * On each invoke, navigates up from the bank account detail fragment through the NavController
 * that AppUtils finds, ignoring whether navigateUp succeeded.
 */
package app.bankaccounts2

import android.view.View
import app.di2.AppUtils
import com.solsario.app.features.bankAccounts.fragments.BankAccountDetailFragment

internal class NavigateUpClickListener(
    val fragment: BankAccountDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        AppUtils
            .findNavController(fragment)
            .navigateUp()
    }
}
