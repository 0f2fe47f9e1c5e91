// Stand-in for the VGS-style secure card verification code field (com.verygoodsecurity.lordalin is not served): a plain text field holding the card verification code locally.
package com.verygoodsecurity.lordalin.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class CardVerificationCodeEditText extends AppCompatEditText {
    public CardVerificationCodeEditText(Context context) {
        this(context, null);
    }

    public CardVerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
