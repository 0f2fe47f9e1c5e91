// Stand-in for the VGS-style secure cardholder name field (com.verygoodsecurity.lordalin is not served): a plain text field holding the cardholder name locally, reporting its state (with its check) to the card-vault client stand-in (app.vgs.VgsFieldEditText).
package com.verygoodsecurity.lordalin.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class PersonNameEditText extends app.vgs.VgsFieldEditText {
    public PersonNameEditText(Context context) {
        this(context, null);
    }

    public PersonNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs, app.cardfields.CardField.CARD_HOLDER_NAME, "card_cardHolderName");
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }
}
