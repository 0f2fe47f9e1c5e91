// Stand-in: the PureLive API's logged request parameters (not in the tree); the liveness log only carries them.
package network

class RequestParameters
