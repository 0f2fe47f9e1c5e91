// Stand-in: renamed org.apache.commons.validator.routines.checkdigit.IBANCheckDigit (its ISO 7064 mod 97-10 remainder).
package checkdigit

import org.apache.commons.validator.routines.checkdigit.CheckDigitException

object IbanCheckDigit {
    /**
     * The remainder of the IBAN (first four characters moved to the end, letters as 10..35) mod 97;
     * a valid IBAN gives 1. A character other than a digit or a letter throws CheckDigitException.
     */
    fun mod97(iban: String): Int {
        val reformatted = iban.substring(4) + iban.substring(0, 4)
        var total = 0L
        for (c in reformatted) {
            val value = Character.getNumericValue(c)
            if (value < 0 || value > 35) throw CheckDigitException("Invalid Character[$c] = '$value'")
            total = (if (value > 9) total * 100 + value else total * 10 + value) % 97
        }
        return total.toInt()
    }
}
