/*
 * Lists six field identifiers, CARD_NUMBER through SSN, in declaration order.
 */
package app.cardfields;

public enum CardField {
    CARD_NUMBER,
    CVC,
    CARD_EXPIRATION_DATE,
    CARD_HOLDER_NAME,
    INFO,
    SSN;
}
