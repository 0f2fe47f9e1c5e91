/*
 * Turns a PendingIntent into a launch of the fragment's countryPickerLauncher, so it can serve as
 * any (PendingIntent) -> Unit callback. invoke takes the IntentSender, wraps it in an
 * IntentSenderRequest and starts it.
 */
package app.onboarding.flow

import android.app.PendingIntent
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.solsario.app.features.onboarding.fragments.EnterPhoneNumberFragment

class EnterPhoneNumberIntentLauncher(private val fragment: EnterPhoneNumberFragment) : (PendingIntent) -> Unit
{
    override fun invoke(intent: PendingIntent)
    {
        launch(intentSender = intent.intentSender)
    }

    //region Launching
    private fun launch(intentSender: IntentSender)
    {
        fragment.launch(intentSender = intentSender)
    }

    private fun EnterPhoneNumberFragment.launch(intentSender: IntentSender)
    {
        countryPickerLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
    }
    //endregion
}
