/*
 * Each get() call builds a new view model: the params provider's value, cast to
 * WithdrawalParamsRepository, goes to the constructor, and the bank accounts provider's value,
 * cast to BankAccountsRepository, is set afterwards.
 */
package app.transactions.viewmodels;

import app.bankaccounts.repository.BankAccountsRepository;
import app.withdrawals.repositories.WithdrawalParamsRepository;

/** Builds a WithdrawalViewModel and injects its bank account repository. */
public final class WithdrawalViewModelFactory implements d10.b_2<WithdrawalViewModel> {
    private final v10.a_2 paramsProvider;
    private final v10.a_2 bankAccountsProvider;

    public WithdrawalViewModelFactory(v10.a_2 paramsProvider, v10.a_2 bankAccountsProvider) {
        this.paramsProvider = paramsProvider;
        this.bankAccountsProvider = bankAccountsProvider;
    }

    @Override
    public WithdrawalViewModel get() {
        WithdrawalViewModel viewModel = new WithdrawalViewModel((WithdrawalParamsRepository) paramsProvider.get());
        // This runs before the return, so no caller gets the view model without its bank account
        // repository.
        viewModel.setBankAccountRepository((BankAccountsRepository) bankAccountsProvider.get());
        return viewModel;
    }
}
