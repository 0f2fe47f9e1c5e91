// Stand-in: R8 lambda class of the app (kind + block) used as a play-services-tasks OnSuccessListener.
package listeners

import com.google.android.gms.tasks.OnSuccessListener

class ListenerAdapter(private val kind: Int, private val block: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = block(result)
}
