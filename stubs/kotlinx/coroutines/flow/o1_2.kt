// Stand-in: minified name of kotlinx.coroutines.flow.StateFlow, handed on to it.
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface o1_2<T> : StateFlow<T>
