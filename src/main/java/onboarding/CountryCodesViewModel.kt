package onboarding

import androidx.lifecycle.ViewModel

/**
 * Registered in AppComponent's view-model map; no screen reads a member of it.
 */
class CountryCodesViewModel : ViewModel()
