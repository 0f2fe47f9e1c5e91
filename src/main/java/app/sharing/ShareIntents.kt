/*
 * Builds share and email intents, wraps each in a system chooser and hands it to startChooser.
 * startChooser launches it from the activity held in LifecycleTracker.resumedActivityFlow. Every
 * public method returns a Result rather than throwing. A failure means either no activity is
 * resumed or startActivity threw.
 */
package app.sharing

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.lifecycle.LifecycleTracker
import com.solsario.app.R
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.common.exceptions.NoResumedActivityFoundException

class ShareIntents(internal val application: SolsarioApplication) {

    /**
     * Strings come from the given context here, while the other methods read theirs from the
     * application.
     */
    fun shareInvite(context: Context, inviteLink: String): Result<Unit> {
        val title =
            context.getString(R.string.invitesSendInviteContactChooserShareSheetTitleDefault)
        // The link is appended after a single space, e.g. the default message followed by " " and
        // the invite link.
        val text = context.getString(R.string.invitesInviteMessageDefault) + " " + inviteLink
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        // The chooser gets a null title, so the title only travels as EXTRA_TITLE on the inner
        // intent.
        return startChooser(Intent.createChooser(intent, null))
    }

    // Starts the intent from the currently resumed activity; fails if there is none.
    fun startChooser(intent: Intent): Result<Unit> =
        LifecycleTracker.resumedActivityFlow.value?.run {
            // runCatching turns any exception from startActivity into a failed Result instead of
            // letting it propagate.
            runCatching { startActivity(intent) }
        } ?: Result.failure(NoResumedActivityFoundException())

    fun sendSupportEmail(): Result<Unit> {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
        val intent =
            Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:support@app.example"))
        val chooserIntent = Intent.createChooser(
            intent,
            application.getString(R.string.sendEmailSystemDialogTitle)
        )
        return startChooser(chooserIntent)
    }

    fun shareText(text: String): Result<Unit> {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val shareIntent = Intent.createChooser(
            intent,
            application.getString(R.string.sharingSystemDialogTitle)
        )
        return startChooser(shareIntent)
    }
}
