// Stand-in: minified name of libphonenumber's Phonenumber.PhoneNumber, handed on to it.
package xm

import com.google.i18n.phonenumbers.Phonenumber

class h_2 : Phonenumber.PhoneNumber() {
    /** countryCode. */
    val a: Int get() = countryCode
}
