/*
 * Carries a task's outcome as either a value with a null exception or an exception with a null
 * value, one per constructor. Equality compares values first and falls back to the exception text.
 */
package animation.task;

import java.util.Arrays;

public final class LottieResult<V> {
   public final V value;
   public final Throwable exception;

   public LottieResult(f_2 value) {
      this.value = (V)value;
      this.exception = null;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LottieResult)) {
         return false;
      } else {
         LottieResult other = (LottieResult)o;
         Object value = this.value;
         // Equal values make two results equal. Otherwise two exceptions match when their toString
         // agrees, e.g. "java.io.IOException: timeout" for both. Two results with null value and
         // null exception differ unless they are the same object.
         if (value != null && value.equals(other.value)) {
            return true;
         } else {
            Throwable exception = this.exception;
            if (exception != null && other.exception != null) {
               return exception.toString().equals(other.exception.toString());
            } else {
               return false;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the exception's toString rather than the exception object, so results that equals
      // matches on exception text get the same hash.
      return Arrays.hashCode(new Object[]{this.value, this.exception == null ? null : this.exception.toString()});
   }

   public LottieResult(Throwable exception) {
      this.exception = exception;
      this.value = null;
   }
}
