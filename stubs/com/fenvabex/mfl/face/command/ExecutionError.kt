// Stand-in: the fenvabex MFL SDK's execution error names (not in the tree), written from its callers.
package com.fenvabex.mfl.face.command

enum class ExecutionError { FEEDBACK }
