/*
 * Creates ViewModels for ViewModelProvider by looking up a creator in a map keyed by class.
 */
package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gk.n0_2

class ViewModelFactory(
    creators: n0_2<Class<out ViewModel>, v10.a_2<ViewModel>>
) : ViewModelProvider.Factory {

    val creators: Map<Class<out ViewModel>, v10.a_2<ViewModel>> = creators

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // Without an exact key, the first registered subclass of modelClass is used, so asking
            // for BaseVm finds LoginVm's creator. When several keys match, map iteration order
            // decides, and no match throws IllegalArgumentException.
            val entry = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }
            creator = entry?.value

            if (creator == null) {
                throw IllegalArgumentException("Unknown model class $modelClass")
            }
        }

        return creator.get() as T
    }
}
