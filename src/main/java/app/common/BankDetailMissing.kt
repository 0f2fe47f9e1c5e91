package app.common

import com.solsario.app.features.wallet.models.BankDetail

/** True while the bank account details have not loaded (or none are saved). */
fun BankDetail?.isMissing(): Boolean = this == null
