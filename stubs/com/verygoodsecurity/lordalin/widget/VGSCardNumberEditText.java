// Stand-in for the VGS-style secure card number field (com.verygoodsecurity.lordalin is not served): a plain text field holding the card number locally, reporting its state (with its check) to the card-vault client stand-in (app.vgs.VgsFieldEditText).
package com.verygoodsecurity.lordalin.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class VGSCardNumberEditText extends app.vgs.VgsFieldEditText {
    public VGSCardNumberEditText(Context context) {
        this(context, null);
    }

    public VGSCardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs, app.cardfields.CardField.CARD_NUMBER, "card_number");
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** The number's state as the card screen reads it: i = its last four digits. */
    public CardNumberState getState() {
        String digits = getText() == null ? "" : getText().toString().replaceAll("\\D", "");
        return new CardNumberState(digits.length() > 4 ? digits.substring(digits.length() - 4) : digits);
    }

    public static final class CardNumberState {
        public final String i;

        CardNumberState(String last) {
            this.i = last;
        }
    }

    /** Focuses the field and opens the soft keyboard on it. */
    public void showKeyboard() {
        requestFocus();
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
