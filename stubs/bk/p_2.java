// Stand-in: minified name of feature-delivery's split-install component (a = its manager provider, d = get),
// handed on to the served SplitInstallManagerFactory.
package bk;

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

public final class p_2 {
    public final ManagerProvider a;

    public p_2(h_2 module) {
        a = new ManagerProvider(module);
    }

    public static final class ManagerProvider {
        private final h_2 module;

        ManagerProvider(h_2 module) {
            this.module = module;
        }

        public Object d() {
            return new a_2(SplitInstallManagerFactory.create(module.a));
        }
    }
}
