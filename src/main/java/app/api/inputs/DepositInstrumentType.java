/*
 * Enum of deposit instruments in PascalCase spelling, unlike the upper-case constants of
 * DepositInstrumentInputType. value holds the wire string, and type is a c0_2 listing four names
 * without UNKNOWN__.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum DepositInstrumentType {
    PhysicalCard("PhysicalCard"),
    ApplePay("ApplePay"),
    GooglePay("GooglePay"),
    PromotionCredit("PromotionCredit"),
    UNKNOWN__("UNKNOWN__");

    public static final c0_2 type = new c0_2("DepositInstrumentType", a_2.Y(new String[]{"PhysicalCard", "ApplePay", "GooglePay", "PromotionCredit"}));
    public final String value;

    DepositInstrumentType(String str) {
        this.value = str;
    }
}
