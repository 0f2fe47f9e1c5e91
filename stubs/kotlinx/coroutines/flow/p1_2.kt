// Stand-in: minified name of kotlinx.coroutines.flow.MutableStateFlow, handed on to it.
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface p1_2<T> : MutableStateFlow<T>
