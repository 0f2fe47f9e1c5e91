/*
 * Tests ViewModelFactory over a map with one entry, from CardDetailsViewModel's class to a
 * provider. Repeated requests must give the same instance, and a request for a supertype must find
 * that entry. A class with no entry must throw IllegalArgumentException.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.cardflow.CardDetailsViewModel
import app.cardflow.CardDetailsViewModelProvider
import com.google.common.collect.ImmutableMap
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelFactoryTest {

    /**
     * The lambda gets the view model from the card-details provider factory; the wrapped result is
     * what the map holds, and the sameness checks below rely on it.
     */
    @Suppress("UNCHECKED_CAST")
    private val scoped = d10.a_2.a(v10.a_2<ViewModel> { CardDetailsViewModelProvider.Factory.INSTANCE.get() as ViewModel }) as v10.a_2<ViewModel>
    private val factory = ViewModelFactory(ImmutableMap.of(CardDetailsViewModel::class.java, scoped))

    @Test
    fun aRegisteredViewModelComesFromItsScopedProviderOnce() {
        val first = factory.create(CardDetailsViewModel::class.java)
        // Asking again must give the very same object, not an equal new one.
        assertSame(first, factory.create(CardDetailsViewModel::class.java))
        // No exact key: the registered class assignable to the asked one is used.
        assertSame(first, factory.create(ViewModel::class.java))
    }

    @Test
    fun anUnknownViewModelIsRefused() {
        // A local class that no entry matches, either exactly or by assignment.
        class Other : ViewModel()
        val error = runCatching { factory.create(Other::class.java) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }
}
