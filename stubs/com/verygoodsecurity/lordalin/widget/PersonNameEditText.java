// Stand-in for the VGS-style secure cardholder name field (com.verygoodsecurity.lordalin is not served): a plain text field holding the cardholder name locally.
package com.verygoodsecurity.lordalin.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class PersonNameEditText extends AppCompatEditText {
    public PersonNameEditText(Context context) {
        this(context, null);
    }

    public PersonNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }
}
