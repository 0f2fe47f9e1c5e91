package app.main.viewmodel

import com.solsario.app.features.user.models.Account

/**
 * On each active account, turns the keyboard feature on (business) or off (personal or none).
 */
internal class ActiveAccountCollector(private val viewModel: SolsarioActivityViewModel) : suspend (Account?) -> Unit {
    override suspend fun invoke(account: Account?) = updateZiiboardStatusJob(viewModel, account)
}
