/*
 * Bridges a Play services task success listener to a Kotlin function, passing the result on
 * unchanged, including null.
 */
package app.onboarding.flow

import com.google.android.gms.tasks.OnSuccessListener

class OnSuccessFunctionAdapter(
    private val function: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
