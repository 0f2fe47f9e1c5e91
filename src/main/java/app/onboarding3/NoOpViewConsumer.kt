/*
 * A single shared View consumer that ignores the view passed in.
 */
package app.onboarding3

import android.view.View

object NoOpViewConsumer : (View) -> Unit {
    override fun invoke(v: View) {}
}
