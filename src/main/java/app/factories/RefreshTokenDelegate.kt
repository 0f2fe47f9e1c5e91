package app.factories

import com.solsario.app.features.authentication.models.AuthenticationToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import store.interfaces.Store
import store.keys.StoreKeys

/**
 * Keeps the session's refresh token in the store, under the key log-out checks
 * ("refreshTokenV2"); null when there is no session.
 */
class RefreshTokenDelegate(private val store: Store) : ReadWriteProperty<Any?, AuthenticationToken?> {
    private val key = StoreKeys.Key<AuthenticationToken?>("refreshTokenV2", AuthenticationToken::class)

    override fun getValue(thisRef: Any?, property: KProperty<*>): AuthenticationToken? = store[key]

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: AuthenticationToken?) =
        store.put(key, value)
}
