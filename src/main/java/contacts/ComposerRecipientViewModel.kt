package contacts

import androidx.lifecycle.ViewModel

/**
 * Registered in AppComponent's view-model map with a no-argument provider; no screen reads a member of it.
 */
class ComposerRecipientViewModel : ViewModel()
