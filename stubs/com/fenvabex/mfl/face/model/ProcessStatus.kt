// Stand-in: the fenvabex MFL SDK's process status enum (not in the tree), written from its callers.
package com.fenvabex.mfl.face.model

enum class ProcessStatus { PENDING, PROCESSING, INPROGRESS, PASSED, FAILED, STOPPED, TIMEOUT }
