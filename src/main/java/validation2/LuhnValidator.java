/*
 * Luhn checksum check. Digits are read right to left and every second one is doubled, minus 9 when
 * the result is over 9. The number passes when the sum is divisible by 10.
 */
package validation2;

import app.validation2.h_2;

public final class LuhnValidator implements h_2 {
    @Override
    public final boolean c(String cardNumber) {
        int digitValue;
        if (cardNumber.length() == 0) {
            return false;
        }
        int index = cardNumber.length() - 1;
        int sum = 0;
        if (index >= 0) {
            boolean doubleDigit = false;
            while (true) {
                int nextIndex = index - 1;
                // Subtracting '0' (48) maps digit characters to 0–9. Other characters, such as
                // spaces or dashes, fall outside that range and are skipped without flipping the
                // doubling.
                int digit = cardNumber.charAt(index) - 48;
                if (digit >= 0 && digit < 10) {
                    if (doubleDigit) {
                        digit *= 2;
                        if (digit > 9) {
                            digitValue = digit - 9;
                        } else {
                            digitValue = digit;
                        }
                    } else {
                        digitValue = digit;
                    }
                    sum += digitValue;
                    doubleDigit = !doubleDigit;
                }
                if (nextIndex < 0) {
                    break;
                }
                index = nextIndex;
            }
        }
        // Example: "59" gives 9 + (10 - 9) = 10, so it passes. An empty string has already
        // returned false.
        if (sum % 10 == 0) {
            return true;
        }
        return false;
    }
}
