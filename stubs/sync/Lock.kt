// Stand-in: renamed name of a lock with a permit count (java.util.concurrent.Semaphore), handed on to it.
package sync

typealias Lock = java.util.concurrent.Semaphore
