// Stand-in for the VGS-style secure card expiry date field (com.verygoodsecurity.lordalin is not served): a plain text field holding the card expiry date locally.
package com.verygoodsecurity.lordalin.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class ExpirationDateEditText extends AppCompatEditText {
    public ExpirationDateEditText(Context context) {
        this(context, null);
    }

    public ExpirationDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
    }
}
