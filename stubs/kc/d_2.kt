// Stand-in: minified name of Datadog's RumErrorSource (the Datadog stand-in's enum).
package kc

typealias d_2 = com.datadog.android.rum.RumErrorSource
