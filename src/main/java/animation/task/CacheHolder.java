/*
 * Bundles a cache object, a raw HashMap and a dirty flag that starts false, all public for direct
 * use; Callback is a single no-argument change notification.
 */
package animation.task;

import java.util.HashMap;

public final class CacheHolder {
   public final f1.b_2 cache;
   public boolean dirty;
   public final HashMap map;

   public CacheHolder() {
      this.cache = new f1.b_2<>();
      this.map = new HashMap();
      this.dirty = false;
   }

   public static interface Callback {
      void onChanged();
   }
}
