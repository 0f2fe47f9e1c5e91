/*
 * Enum of PERSONAL_INVITE and REFERRAL_LINK plus UNKNOWN__; value is the wire string, and the c0_2
 * named "ReferralType" lists only the first two.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum ReferralType {
    PERSONAL_INVITE("PERSONAL_INVITE"),
    REFERRAL_LINK("REFERRAL_LINK"),
    UNKNOWN__("UNKNOWN__");

    public static final c0_2 type = new c0_2("ReferralType", a_2.Y(new String[]{"PERSONAL_INVITE", "REFERRAL_LINK"}));
    public final String value;

    ReferralType(String str) {
        this.value = str;
    }
}
