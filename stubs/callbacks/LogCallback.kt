// Stand-in: the PureLive SDK's journal log callback (not in the tree), written from its caller: the fragment it
// reports to.
package callbacks

class LogCallback(val target: Any?)
