package app.kyc.actions

import androidx.lifecycle.ViewModel

/**
 * Registered in AppComponent's view-model map; no screen reads a member of it.
 */
class KycScanViewModel : ViewModel()
