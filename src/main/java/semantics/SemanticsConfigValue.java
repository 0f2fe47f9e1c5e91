/*
 * Holds one named setting whose payload kind is picked by a numeric type code, with one field for
 * each payload kind. The constructors fix the code, and the copy constructor takes every field.
 * toString starts from a prefix built from the name and a colon, then appends the payload that the
 * code selects.
 */
package semantics;

import builders.StringBuilders;

import layout.LayoutUtils;

import stringjoin.Joiner;

public final class SemanticsConfigValue {

   public final String name;

   public final int valueType;

   /**
    * Payload fields that a constructor does not set keep these defaults: Integer.MIN_VALUE, NaN,
    * null and false.
    */
   public int intValue = Integer.MIN_VALUE;

   public float floatValue = Float.NaN;

   public String stringValue = null;

   public boolean booleanValue;

   public SemanticsConfigValue(String name, int number) {
      this.name = name;
      // An int is stored under code 902, which toString prints as hex rather than decimal.
      this.valueType = 902;
      this.intValue = number;
   }

   public SemanticsConfigValue(String name, float number) {
      this.name = name;
      this.valueType = 901;
      this.floatValue = number;
   }

   /**
    * Copies all six fields, so the copy keeps the type code and every payload, including unused
    * defaults.
    */
   public SemanticsConfigValue(SemanticsConfigValue semCnfVal) {
      this.name = semCnfVal.name;
      this.valueType = semCnfVal.valueType;
      this.intValue = semCnfVal.intValue;
      this.floatValue = semCnfVal.floatValue;
      this.stringValue = semCnfVal.stringValue;
      this.booleanValue = semCnfVal.booleanValue;
   }

   @Override
   public final String toString() {
      String prefix = LayoutUtils.appendAndToString(new StringBuilder(), this.name, ':');
      switch (this.valueType) {
         case 900:
            return StringBuilders.of(prefix).append(this.intValue).toString();
         case 901:
            return StringBuilders.of(prefix).append(this.floatValue).toString();
         case 902:
            {
               StringBuilder builder = StringBuilders.of(prefix);
               // Pad to eight hex digits
               String paddedHex = "00000000" + Integer.toHexString(this.intValue);
               // Example: 255 gives "ff", padded to "00000000ff", last eight "000000ff", printed
               // "#000000ff"; -1 gives "ffffffff" and stays eight digits.
               return builder.append("#" + paddedHex.substring(paddedHex.length() - 8)).toString();
            }
         case 903:
            return StringBuilders.of(prefix).append(this.stringValue).toString();
         case 904:
            return StringBuilders.of(prefix).append(Boolean.valueOf(this.booleanValue)).toString();
         case 905:
            return StringBuilders.of(prefix).append(this.floatValue).toString();
         default:
            return Joiner.join(prefix, "????");
      }
   }
}
