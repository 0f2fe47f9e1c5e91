/*
 * Formats a user's phone number in national style into an action line's sub-label, using an empty
 * sub-label when the user or the number is null.
 */
package app.settings.actions

import app.features.countries.CountryCodes
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.solsario.app.features.user.models.UserV2
import com.solsario.app.styles.views.ActionLine

object PhoneNumberBinder : Function2<ActionLine, UserV2?, Unit> {
    override fun invoke(line: ActionLine, user: UserV2?) {
        val phone = user?.phoneNumber
        if (phone != null) {
            val phoneUtils = PhoneNumberUtil.getInstance()
            // Numbers without a leading + are read as UAE numbers; unparseable input throws
            // NumberParseException.
            val proto = phoneUtils.parse(phone, CountryCodes.uae.regionCode)
            val formatted = phoneUtils.format(proto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            line.setSubLabelText(formatted)
        } else {
            line.setSubLabelText("")
        }
    }
}
