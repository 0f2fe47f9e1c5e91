/*
 * Works out, from the current account and a name, the text saved as the view model's lastZiiname,
 * choosing the source by the purpose fixed at construction. invoke builds a fresh instance per
 * call, sets account and name, and runs the body at once. The choice uses the purpose ordinal: 0
 * takes the account's name, 1 its ziiname and 2 the name argument. A null at any of these sources
 * becomes the empty string.
 */
package app.onboarding.viewmodels;

import com.solsario.app.features.settings.enums.AccountInfoViewPurpose;
import com.solsario.app.features.user.models.Account;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.graphql.adapters.ErrorMapper;

@DebugMetadata(c = "com.solsario.app.features.onboarding.viewmodels.AccountInfoDelegateViewModel$observeCurrentUserName$1", f = "AccountInfoDelegateViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoUserNameContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // This may be null; a null account gives an empty string for ordinals 0 and 1.
    public Account account;
    public String name;
    public final AccountInfoViewPurpose purpose;
    public final AccountInfoDelegateViewModel viewModel;

    public AccountInfoUserNameContinuation(AccountInfoDelegateViewModel accountInfoDelegateViewModel, AccountInfoViewPurpose accountInfoViewPurpose, Continuation continuation) {
        super(3, continuation);
        this.viewModel = accountInfoDelegateViewModel;
        this.purpose = accountInfoViewPurpose;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Account account = (Account) obj;
        String str = (String) obj2;
        Continuation continuation = (Continuation) obj3;
        AccountInfoDelegateViewModel accountInfoDelegateViewModel = this.viewModel;
        AccountInfoViewPurpose accountInfoViewPurpose = this.purpose;
        AccountInfoUserNameContinuation accountInfoUserNameContinuation = new AccountInfoUserNameContinuation(accountInfoDelegateViewModel, accountInfoViewPurpose, continuation);
        accountInfoUserNameContinuation.account = account;
        accountInfoUserNameContinuation.name = str;
        return accountInfoUserNameContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        Account account = this.account;
        String str = this.name;
        int ordinal = this.purpose.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    if (str == null) {
                        str = "";
                    }
                } else {
                    // Any ordinal above 2 throws NoWhenBranchMatchedException, so a new purpose
                    // value needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                str = account != null ? account.getZiiname() : null;
                if (str == null) {
                    str = "";
                }
            }
        } else {
            str = account != null ? account.getName() : null;
            if (str == null) {
                str = "";
            }
        }
        // This is overwritten on every run with the text chosen above; for example, ordinal 2 with
        // a null name stores an empty string.
        this.viewModel.lastZiiname = str;
        return Unit.INSTANCE;
    }
}
