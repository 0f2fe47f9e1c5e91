/*
 * Abstract base that stores six views as final fields: a balance view, a close button, a
 * ComposeView container, a cash-out-all view, a continue button and a TransactionAmountTextField.
 * Subclasses such as CashOutBinding map the views and pass them in this order. LOCAL_FIELD_COUNT
 * and the count given to ViewDataBinding are both 0. The inflate methods build the binding for
 * fragment_cash_out_enter_amount through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.wallet.views.TransactionAmountTextField;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;

abstract public class TransactionAmountBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final B2 balanceView;
    public final AppCompatImageButton closeButton;
    public final ComposeView composeContainer;
    public final B2 cashOutAllView;
    public final CallToActionButton continueButton;
    public final TransactionAmountTextField amountField;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    /**
     * Parameter names differ from the fields they fill: view is stored as composeContainer and
     * transactionAmount as amountField.
     */
    public TransactionAmountBaseBinding(Object _bindingComponent, View _root
        , B2 balanceView, AppCompatImageButton closeButton, ComposeView view, B2 cashOutAllView, CallToActionButton continueButton, TransactionAmountTextField transactionAmount) {
        super(_root, 0, _bindingComponent);
        this.balanceView = balanceView;
        this.closeButton = closeButton;
        this.composeContainer = view;
        this.cashOutAllView = cashOutAllView;
        this.continueButton = continueButton;
        this.amountField = transactionAmount;
    }
    public static TransactionAmountBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransactionAmountBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_cash_out_enter_amount, root, attachToRoot);
    }
}
