// Stand-in: the fenvabex MFL SDK's camera frame shape (not in the tree), written from its callers.
package com.fenvabex.mfl.face

enum class FrameStyle { OVAL, RECTANGLE }
