/*
 * Describes one laid-out item by index, offset and size, which subclasses supply; toString reads
 * the three getters and prints them in that order.
 */
package snapper;

import androidx.appcompat.widget.k1_2;

import strings.Concat;

public abstract class SnapperLayoutItemInfo {
   public abstract int getSize();

   public abstract int getIndex();

   public abstract int getOffset();

   @Override
   public final String toString() {
      int index = this.getIndex();
      int offset = this.getOffset();
      int size = this.getSize();
      return k1_2.d(Concat.start("SnapperLayoutItemInfo(index=", index, ", offset=", offset, ", size="), size, ")");
   }
}
