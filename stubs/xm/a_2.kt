// Stand-in: minified name of libphonenumber's AsYouTypeFormatter, handed on to it.
package xm

import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

class a_2(regionCode: String) {
    val formatter: AsYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode)
}
