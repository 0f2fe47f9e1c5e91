// Stand-in: the PureLive SDK's idle camera-session callback (not in the tree), written from its one caller (no members called).
package liveness.analysis

interface IdleCallback
