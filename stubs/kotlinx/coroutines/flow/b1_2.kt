// Stand-in: minified name of kotlinx.coroutines.flow.SharedFlow, handed on to it.
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface b1_2<T> : SharedFlow<T>
