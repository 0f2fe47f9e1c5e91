/*
 * Switch lookup table from PaymentType ordinals to case numbers 1 to 4. Each slot is filled in its
 * own try, so a NoSuchFieldError leaves just that slot at 0 instead of failing class setup.
 */
package app.wallet.limits;

import enums.EnumCompanion;
import payments.PaymentType;

public final class PaymentTypeSwitchMap {
  public static final int[] $SwitchMap$payments$PaymentType;

  static {
    int[] map = new int[PaymentType.values().length];
    try {
      EnumCompanion companion = PaymentType.Companion;
      // Ordinal 1 maps to case 1 and ordinal 0 to case 2, so case numbers do not follow ordinal
      // order.
      map[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      EnumCompanion companion = PaymentType.Companion;
      map[0] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      EnumCompanion companion = PaymentType.Companion;
      map[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      EnumCompanion companion = PaymentType.Companion;
      map[3] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$payments$PaymentType = map;
  }
}
