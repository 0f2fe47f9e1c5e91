// Stand-in: minified name of androidx.fragment.app.BackStackRecord (a FragmentTransaction), handed on
// to FragmentManager.beginTransaction(): e is add(containerViewId, fragment, tag), i is commit().
package androidx.fragment.app;

public final class b_2 {
    private final FragmentTransaction transaction;

    public b_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public b_2 e(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public int i() {
        return transaction.commit();
    }
}
