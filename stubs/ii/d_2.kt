// Stand-in: minified name of play-services-tasks' OnFailureListener.
package ii

typealias d_2 = com.google.android.gms.tasks.OnFailureListener
