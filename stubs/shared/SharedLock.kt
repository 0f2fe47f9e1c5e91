// Stand-in: the lock object HashUtil holds (not in the tree); callers only create it.
package shared

class SharedLock
