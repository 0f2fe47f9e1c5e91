package kycverification

import androidx.navigation.fragment.findNavController
import com.solsario.app.R
import com.solsario.app.features.kyc.fragments.KycVerificationFragment

/**
 * Back on the front side: the verification screen leaves the back stack (the graph's pop action).
 */
suspend fun KycFirstStepCollector(fragment: KycVerificationFragment) {
    fragment.findNavController().navigate(R.id.pop)
}
