package app.accountdeletion

import com.solsario.app.features.accountDeletion.fragments.DeleteAccountConfirmFragment

/** The delete-account passcode keyboard's listener: each full entry goes to the view model's check. */
class ConfirmPasscodeLambda(private val fragment: DeleteAccountConfirmFragment) : (String) -> Unit {
    override fun invoke(passcode: String) {
        fragment.viewModel.onPasscodeEntered(passcode)
    }
}
