/*
 * Wraps a camera config and forwards every query method unchanged to the config returned by
 * getConfig. The nested Builder collects options in a mutable config, and build wraps the result
 * of n_2.z applied to it in a new ConfigWrapper; from creates a builder and hands it with the
 * source config to a FetchCompletionListener passed to that config.
 */
package app.dispatch;

import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.p_2;

import java.util.Set;

import app.util3.v;

public class ConfigWrapper implements p_2 {
    public final androidx.camera.core.impl.f_2 config;

    public static final class Builder implements v<ConfigWrapper> {
        public final m_2 mutableConfig = m_2.A();

        @Override
        public final l_2 a() {
            throw null;
        }

        /**
         * The builder is returned straight after e is called with the listener.
         */
        public static Builder from(androidx.camera.core.impl.f_2 config) {
            Builder builder = new Builder();
            config.e(new FetchCompletionListener(builder, config));
            return builder;
        }

        public final ConfigWrapper build() {
            return new ConfigWrapper(n_2.z(this.mutableConfig));
        }
    }

    public ConfigWrapper(androidx.camera.core.impl.f_2 config) {
        this.config = config;
    }

    @Override
    public final boolean g(androidx.camera.core.impl.f_2.a_2 option) {
        // g alone casts the option to a_2 before delegating, so an option of another type fails
        // here with a ClassCastException.
        androidx.camera.core.impl.a_2 configOption = (androidx.camera.core.impl.a_2) option;
        return getConfig().g(configOption);
    }

    @Override
    public final Object a(androidx.camera.core.impl.f_2.a_2 option) {
        return getConfig().a(option);
    }

    @Override
    public final Set b() {
        return getConfig().b();
    }

    @Override
    public final Object c(androidx.camera.core.impl.f_2.a_2 option, Object preferredValue) {
        return getConfig().c(option, preferredValue);
    }

    @Override
    public final androidx.camera.core.impl.f_2.b_2 d(androidx.camera.core.impl.f_2.a_2 option) {
        return getConfig().d(option);
    }

    @Override
    public final void e(FetchCompletionListener listener) {
        getConfig().e(listener);
    }

    /**
     * config is set once in the constructor and never replaced, so every forwarding method queries
     * the same object.
     */
    @Override
    public final androidx.camera.core.impl.f_2 getConfig() {
        return this.config;
    }

    @Override
    public final Object i(androidx.camera.core.impl.f_2.a_2 option, androidx.camera.core.impl.f_2.b_2 valueIdentifier) {
        return getConfig().i(option, valueIdentifier);
    }

    @Override
    public final Set l(androidx.camera.core.impl.f_2.a_2 option) {
        return getConfig().l(option);
    }
}
