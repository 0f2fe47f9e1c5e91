/*
 * A coroutine block that copies a beneficiary name into the fragment's view model. It sets
 * beneficiaryName, sets isSubmitting when the name is non-empty, and clears errorMessage. The
 * fragment and name are captured in the constructor and passed on by create, so every run uses the
 * values given when the block was built.
 */
package app.wallet.callbacks;

import app.wallet.viewmodels.EnterBeneficiaryNameViewModel;

import b20.d_2;

import b50.e0_2;

import com.solsario.app.features.wallet.fragments.EnterBeneficiaryNameFragment;

import d20.i_2;

import app.graphql.adapters.y_2;

import j20.Function2;

import w10.u_2;

public final class BeneficiaryNameContinuation extends i_2 implements Function2<Object, Object, Object> {
    public final EnterBeneficiaryNameFragment fragment;
    public final String name;

    public BeneficiaryNameContinuation(EnterBeneficiaryNameFragment enterBeneficiaryNameFragment, String str, d_2<? super BeneficiaryNameContinuation> continuation) {
        super(2, (d_2) continuation);
        this.fragment = enterBeneficiaryNameFragment;
        this.name = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BeneficiaryNameContinuation) (Object) create((e0_2) coroutineScope, (d_2) continuation)).invokeSuspend(u_2.a);
    }

    @Override
    public final d_2<u_2> create(Object obj, d_2<?> continuation) {
        return (d_2<u_2>) (d_2) new BeneficiaryNameContinuation(this.fragment, this.name, (d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.C(obj);
        int max = EnterBeneficiaryNameFragment.DEFAULT_VALUE;
        EnterBeneficiaryNameViewModel viewModel = this.fragment.getViewModel();
        String str = this.name;
        // A null name becomes "", so beneficiaryName never receives null.
        if (str == null) {
            str = "";
        }
        viewModel.beneficiaryName.setValue(str);
        // Example: "A" gives true, while "" (also what a null name becomes) gives false.
        viewModel.isSubmitting.setValue(Boolean.valueOf(!(str == null || str.length() == 0)));
        // errorMessage is set to the empty string on every run.
        viewModel.errorMessage.setValue("");
        return u_2.a;
    }
}
