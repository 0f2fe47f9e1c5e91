/*
 * Enum of challenge kinds, each keeping its wire string in value; the c0_2 named
 * "AuthChallengeType" lists only SMS_VERIFICATION and leaves out UNKNOWN__.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum AuthChallengeType2 {
    SMS_VERIFICATION("SMS_VERIFICATION"),
    UNKNOWN__("UNKNOWN__");

    public static final c0_2 type = new c0_2("AuthChallengeType", a_2.X("SMS_VERIFICATION"));
    public final String value;

    AuthChallengeType2(String str) {
        this.value = str;
    }
}
