// Stand-in: minified name of the read-only kotlinx.coroutines.flow.StateFlow (used without type arguments), handed on to it.
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface c1_2 : StateFlow<Any?>
