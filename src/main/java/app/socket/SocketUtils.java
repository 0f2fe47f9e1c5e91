/*
 * Static helpers for the socket layer. One turns a rectangle into a four-number JSON array; the
 * other reads X.509 certificates from raw resources into a KeyStore. Loading stops at the first
 * failing resource and rethrows its message as a NetworkException, so entries already added from
 * earlier resources stay in the key store.
 */
package app.socket;

import android.content.Context;
import android.graphics.RectF;

import com.iproov.sdk.core.exception.IProovException;
import com.iproov.sdk.core.exception.NetworkException;
import com.iproov.sdk.logging.IPLog;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class SocketUtils {

    /**
     * Reuses SendFlowDelegate's simple name, so log lines from here appear under the same tag as
     * the session.
     */
    public static final String TAG = SendFlowDelegate.class.getSimpleName();

    public static JSONArray rectToJson(RectF rect) throws JSONException {
        final JSONArray json = new JSONArray();

        // Order is left, top, width, height: a rect from (10, 20) to (110, 70) becomes [10, 20,
        // 100, 50].
        json.put(rect.left);
        json.put(rect.top);
        json.put(rect.width());
        json.put(rect.height());

        return json;
    }

    /**
     * Load raw certs and add them to the keystore.
     *
     * @param keyStore the {@link KeyStore}.
     */
    public static void loadCertificates(Context context, KeyStore keyStore, List<Integer> resourceIds) throws CertificateException, IProovException {
        Exception loadingException = null;

        for (int i = 0; i < resourceIds.size(); i++) {

            int resourceId = resourceIds.get(i);

            // A factory is created for each resource, outside the try, so a CertificateException
            // from getInstance escapes directly instead of being wrapped.
            final CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // try-with-resources closes the stream even when parsing or storing throws.
            try (InputStream caInput = new BufferedInputStream(context.getResources().openRawResource(resourceId))) {

                final Collection<? extends Certificate> certificates = cf.generateCertificates(caInput);

                // An empty result is thrown as a failure and so goes through the catch below like
                // any other error.
                if (certificates.isEmpty()) {
                    throw new NetworkException(context, "Certificate file appears to be empty or not valid");
                }

                int j = 0;

                for (Object ca : certificates) {

                    // Aliases are "ca", then the resource index, then "-" and the certificate
                    // index; the second certificate of the first resource is stored as ca0-1.
                    keyStore.setCertificateEntry("ca" + i + "-" + j, (Certificate) ca);
                    j++;

                    IPLog.v(TAG, "ca" + i + "-" + j + "=" +
                            ((X509Certificate) ca).getSubjectDN());
                }
            } catch (Exception e) {
                // This also catches the empty-file exception thrown above, a failed cast to
                // X509Certificate and key store errors; break skips any remaining resources.
                loadingException = e;
                break;
            }
        }

        // Only the localized message of the caught exception is carried into the thrown
        // NetworkException.
        if (loadingException != null) {
            loadingException.printStackTrace();
            throw new NetworkException(context, loadingException.getLocalizedMessage());
        }
    }
}
