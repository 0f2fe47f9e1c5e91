// Stand-in: the PureLive SDK's log observer (not in the tree), written from its callers: it holds the callback that
// gets each log line.
package hooks

class LoggingCallback(val callback: (String) -> Unit)
