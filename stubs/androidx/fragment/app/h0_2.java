// Stand-in: minified name of androidx.fragment.app.FragmentResultListener, handed on to it;
// b(result, requestKey) is onFragmentResult(requestKey, result).
package androidx.fragment.app;

import android.os.Bundle;

public interface h0_2 extends FragmentResultListener {
    void b(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        b(result, requestKey);
    }
}
