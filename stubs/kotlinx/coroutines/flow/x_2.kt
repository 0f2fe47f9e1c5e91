// Stand-in: minified name of a kotlinx.coroutines.flow operator class wrapping one flow; its one caller wraps a
// StateFlow, whose values it hands on unchanged (a StateFlow is already distinct: the operators fuse away).
package kotlinx.coroutines.flow

class x_2<T>(upstream: StateFlow<T>) : Flow<T> by upstream
