/*
 * Names the four card-entry fields: number, expiry date, CVC, cardholder.
 */
package app.transfer.state;

public enum CardField {
    CARD_NUMBER,
    CARD_EXPIRY_DATE,
    CARD_CVC,
    CARD_CARDHOLDER
}
