// Stand-in: minified name of Datadog RUM's event mapper (a = map on any event, e = map on a view event; Datadog is not served).
package io

interface a_2 {
    fun a(event: Any?): Any?

    fun e(event: id.a_2): id.a_2
}
