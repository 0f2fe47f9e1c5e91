/*
 * Checks that BankAccountsRepository, built from the signed-in graph's bank-accounts API and user
 * repository, saves an IBAN and beneficiary on the user's single bank account and refuses a
 * wrongly formed IBAN. The bank server is seeded once for the class, so the test reads the saved
 * entry straight from that server's account record.
 */
package app.bankaccounts.repository

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import app.onboarding.SignIn

/** Cash-out to a bank: the IBAN and beneficiary the user enters are saved on their account at the bank. */
@RunWith(RobolectricTestRunner::class)
class BankAccountsRepositoryTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { StandInServers.start("${SignIn.PHONE}:Sara Ali:sara:500") }
        @AfterClass @JvmStatic fun stopServers() = StandInServers.stop()
    }

    @Test
    fun anIbanIsSavedOnTheUsersAccountAndAWrongOneIsRefused() {
        val graph = SignIn.signIn()
        // As app/bankaccounts/repository/ProviderFactory builds it.
        val repository = BankAccountsRepository(graph.bankAccountsApi.get(), graph.userRepository.get())
        val account = StandInServers.bank.userByPhone(SignIn.PHONE)!!.accounts.single()

        val saved = SignIn.await { repository.addBankAccountDetails(account.id, "AE070331234567890123456", "Sara Ali") }.getOrThrow()
        assertEquals(listOf("AE070331234567890123456" to "Sara Ali"), account.bank.map { it["iban"] to it["beneficiaryName"] })
        assertEquals(account.bank.single()["id"], saved.id)

        // A five-digit IBAN must fail and leave the account's bank list with only the one entry
        // saved above.
        assertTrue(SignIn.await { repository.addBankAccountDetails(account.id, "12345", "Sara Ali") }.isFailure)
        assertEquals(1, account.bank.size)
    }
}
