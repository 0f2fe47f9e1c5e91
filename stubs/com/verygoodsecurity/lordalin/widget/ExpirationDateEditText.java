// Stand-in for the VGS-style secure card expiry date field (com.verygoodsecurity.lordalin is not served): a plain text field holding the card expiry date locally, reporting its state (with its check) to the card-vault client stand-in (app.vgs.VgsFieldEditText).
package com.verygoodsecurity.lordalin.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class ExpirationDateEditText extends app.vgs.VgsFieldEditText {
    public ExpirationDateEditText(Context context) {
        this(context, null);
    }

    public ExpirationDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs, app.cardfields.CardField.CARD_EXPIRATION_DATE, "card_expirationDate");
        setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
    }
}
