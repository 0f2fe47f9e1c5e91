package ui.node;

public final class NodeFlags {

   public static final int NO_FLAGS;

   static {
      // Assigned in the static block, so it is not a compile-time constant.
      NO_FLAGS = 0;
      // Reading the field initializes Owner.
      int marker = Owner.INIT_MARKER;
   }
}
