// Stand-in: minified name of Datadog RUM's view event, the event the mappers take (Datadog is not served; no fields are read).
package id

open class a_2
