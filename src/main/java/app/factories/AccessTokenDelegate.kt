package app.factories

import com.solsario.app.features.authentication.models.AuthenticationToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import store.interfaces.Store
import store.keys.StoreKeys

/**
 * Keeps the session's access token in the store; null until a session is obtained, or after it
 * was cleared.
 */
class AccessTokenDelegate(private val store: Store) : ReadWriteProperty<Any?, AuthenticationToken?> {
    private val key = StoreKeys.Key<AuthenticationToken?>("accessTokenV2", AuthenticationToken::class)

    override fun getValue(thisRef: Any?, property: KProperty<*>): AuthenticationToken? = store[key]

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: AuthenticationToken?) =
        store.put(key, value)
}
