/*
 * Node chain provider with a single onReset callback.
 */
package ui.node;

public interface OnResetNode extends NodeProvider {
   void onReset();
}
