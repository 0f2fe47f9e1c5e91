package app.wallet.utils

import com.solsario.app.features.wallet.models.BankDetail

/** The IBAN screen comes first while no bank account with an IBAN is saved. */
fun BankDetail?.shouldOpenIban(): Boolean = this == null || iban.isBlank()
