// Stand-in: the fenvabex MFL SDK's checked invalid-argument exception (not in the tree), written from its callers.
package com.fenvabex.mfl.face.exception

class InvalidArgumentException(message: String) : Exception(message)
