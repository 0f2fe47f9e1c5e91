/*
 * Builds one of two objects from a single provider, chosen by index: 0 wraps an
 * AuthenticationRepository in a SourceHolder, and any other index reads an Application and passes
 * its context through h_2 into f_2.
 */
package app.factory

import android.app.Application
import android.content.Context
import app.holders.SourceHolder
import auth.repository.AuthenticationRepository
import dagger.internal.Factory
import javax.inject.Provider
import xj.f_2
import xj.h_2

class RepositoryProvider(
    private val module          : Any,
    private val provider        : Provider<*>,
    private val index           : Int
) : d10.b_2<Any> {

    override fun get(): Any {

        return when( index ) {

            0 -> SourceHolder(
                provider.get() as AuthenticationRepository
            )

            else -> {
                val context: Context = provider.get() as Application
                f_2(
                    h_2(
                        context.applicationContext ?: context
                    )
                )
            }
        }
    }
}
