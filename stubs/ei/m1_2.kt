// Stand-in: minified name of the Supplier interface of Play services measurement (d = get), which R8 merged into the app's buckets.
package ei

interface m1_2<T> {
    fun d(): T
}
