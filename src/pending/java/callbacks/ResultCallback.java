/*
 * Single-method callback interface that receives one CallbackResult.
 */
package callbacks;

import results.CallbackResult;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
