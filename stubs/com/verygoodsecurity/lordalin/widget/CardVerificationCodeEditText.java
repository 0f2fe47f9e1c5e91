// Stand-in for the VGS-style secure card verification code field (com.verygoodsecurity.lordalin is not served): a plain text field holding the card verification code locally, reporting its state (with its check) to the card-vault client stand-in (app.vgs.VgsFieldEditText).
package com.verygoodsecurity.lordalin.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class CardVerificationCodeEditText extends app.vgs.VgsFieldEditText {
    public CardVerificationCodeEditText(Context context) {
        this(context, null);
    }

    public CardVerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs, app.cardfields.CardField.CVC, "card_cvc");
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
