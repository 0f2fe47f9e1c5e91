// Stand-in: the fenvabex document reader SDK's result status enum (not in the tree), written from its callers.
package com.fenvabex.mdr.enums

enum class FeedbackStatus { CANCEL, COMPLETE, ERROR, TIMEOUT }
