// Stand-in: minified name of kotlinx.coroutines.flow's shared flow implementation, handed on to MutableSharedFlow.
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class f1_2<T>(replay: Int, bufferCapacity: Int, onBufferOverflow: d50.e_2) :
    MutableSharedFlow<T> by MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow.toBufferOverflow())
