// Stand-in: minified name of firebase-common's FirebaseApp (c = getInstance, b = get(Class)), a view of the real one.
package kk;

import com.google.firebase.FirebaseApp;

public final class c_2 {
    public final FirebaseApp a;

    private c_2(FirebaseApp app) {
        this.a = app;
    }

    public static c_2 c() {
        return new c_2(FirebaseApp.getInstance());
    }

    public <T> T b(Class<T> type) {
        return a.get(type);
    }
}
