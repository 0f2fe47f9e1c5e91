/*
 * Immutable month and year pair with value equality: two inputs are equal exactly when both fields
 * match. The constructor checks no range, so any int is accepted for either field.
 */
package app.api.inputs;

public final class ExpiryDateInput {
   public final int month;
   public final int year;

   public ExpiryDateInput(int month, int year) {
      this.month = month;
      this.year = year;
   }

   @Override
   public final String toString() {
      return androidx.lifecycle.w0_2.c(new StringBuilder("ExpiryDateInput(month=").append(this.month).append(", year="), this.year, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ExpiryDateInput)) {
         return false;
      } else {
         ExpiryDateInput input = (ExpiryDateInput)other;
         if(this.month != input.month) {
            return false;
         } else {
            return this.year == input.year;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines fields as month * 31 + year; for month 12 and year 2030 that gives 372 + 2030 =
      // 2402.
      return this.month * 31 + this.year;
   }
}
