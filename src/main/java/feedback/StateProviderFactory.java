package feedback;

import app.state4.ForceUpdateChecker;
import com.solsario.app.main.SolsarioApplication;
import com.solsario.library.apputils.repositories.AppStateRepository;
import keyboard.ZiiboardSetup;
import store.interfaces.Store;

/**
 * One factory for two bindings, chosen by kind: 2 builds ZiiboardSetup from the application and
 * the store, and any other kind builds AppStateRepository from the store and the force-update
 * checker.
 */
public final class StateProviderFactory implements v10.a_2<Object> {
    public final v10.a_2<?> firstProvider;
    public final v10.a_2<?> secondProvider;
    public final int kind;

    public StateProviderFactory(v10.a_2<?> firstProvider, v10.a_2<?> secondProvider, int kind) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 2) {
            return new ZiiboardSetup((SolsarioApplication) firstProvider.get(), (Store) secondProvider.get());
        }
        return new AppStateRepository((Store) firstProvider.get(), (ForceUpdateChecker) secondProvider.get());
    }
}
