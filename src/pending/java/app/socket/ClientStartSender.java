/*
 * Runs on connection and builds the client_start payload, then emits it with a
 * ClientStartAckListener. Device, display, locale, app and token values go into a string map that
 * becomes a JSONObject. Sensor info, assurance types, codecs and device assurance data are added
 * to that object afterwards. The emit is made under a lock on the capture manager's session, and
 * only if that session is still connected, with its id added first. Failures while adding JSON or
 * key fields are logged, and the payload is sent without the fields that were not yet added.
 */
package app.socket;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Sensor;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import com.iproov.sdk.IProov;
import com.iproov.sdk.core.exception.KeyStoreManagerException;
import com.iproov.sdk.logging.IPLog;
import com.ixrerex.nv.R;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.codec.CodecSupport;
import app.liveness.DeviceAssurance;
import app.liveness3.CaptureManager;
import app.liveness3.CaptureOptions;
import app.options.Variants;
import app.protocol.AssuranceType;
import app.sensor.SensorDataManager;
import app.util.MainThread;
import crypto.Sha256Util;

/** On connect, gathers device information and sends client_start. */
public final class ClientStartSender implements l10.a_2.a_3 {
    public final SendFlowDelegate session;

    @Override
    public final void call(final Object[] objects) {
        SendFlowDelegate session = this.session;
        IPLog.d(SendFlowDelegate.TAG, "Connected!");
        CaptureManager.SessionListener listener = (CaptureManager.SessionListener) session.sessionListener;
        CaptureManager captureManager = listener.captureManager;
        Context context = captureManager.context;
        String token = captureManager.token;
        CaptureOptions options = captureManager.config.options;
        // "window" is the value of Context.WINDOW_SERVICE; getSize then fills point with the
        // display width and height in pixels.
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "Android");
        // Keys and Build fields are paired exactly as written: name takes MODEL, model takes
        // BRAND, os takes DISPLAY and type takes DEVICE.
        map.put("name", Build.MODEL);
        map.put("model", Build.BRAND);
        map.put("language", Locale.getDefault().getLanguage());
        map.put("language_file", context.getResources().getString(R.string.iproov__language_file));
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("os", Build.DISPLAY);
        map.put("type", Build.DEVICE);
        // dpi carries the whole DisplayMetrics toString text, not a single number.
        map.put("dpi", context.getResources().getDisplayMetrics().toString());
        map.put("width", String.valueOf(point.x));
        map.put("height", String.valueOf(point.y));
        map.put("version", Build.VERSION.RELEASE);
        // Both details and identifier carry the raw android_id value; device_id below carries a
        // hash of it instead.
        map.put("details", Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "android_id"));
        map.put("identifier",
                Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "android_id"));
        map.put("app_id", context.getPackageName());
        // app_version is filled from IProov.getSDKVersion(), while sdk_version, language_version
        // and gaze_x_buffer are fixed strings.
        map.put("app_version", IProov.getSDKVersion());
        map.put("sdk_version", "6.4.1");
        map.put("token", token);
        map.put("language_version", "0.9.25");
        map.put("gaze_x_buffer", "0.045");
        map.put("transport", "socketio");
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        String deviceId;
        try {
            // The device id is Sha256Util's hash of android_id followed by the suffix "iProov"; if
            // the algorithm is missing, null is stored under device_id.
            deviceId = Sha256Util.hash(androidId + "iProov");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            deviceId = null;
        }
        map.put("device_id", deviceId);
        map.put("variant", Variants.name(options.variant));
        JSONObject object = new JSONObject(map);
        JSONArray assuranceTypes = new JSONArray();
        // GENUINE_PRESENCE_ASSURANCE is always listed; LIVENESS is added below only if sensor type
        // 1 or 10 is marked on.
        assuranceTypes.put(AssuranceType.GENUINE_PRESENCE_ASSURANCE);
        SensorDataManager sensorDataManager = listener.captureManager.sensorDataManager;
        Iterator<Sensor> iterator = sensorDataManager.sensorManager.getSensorList(-1).iterator();
        // This loop only logs each sensor with its state from sensorStates and does not change the
        // payload.
        while (iterator.hasNext()) {
            Sensor sensor = iterator.next();
            IPLog.d("d",
                    String.format("Available Sensors [%s] Type = %s ON = %s", sensor.getName(),
                    Integer.valueOf(sensor.getType()), sensorDataManager.sensorStates.get(Integer.valueOf(sensor.getType()))));
        }
        HashMap<?, ?> sensorStates = listener.captureManager.sensorDataManager.sensorStates;
        // States are compared by identity with Boolean.TRUE, which autoboxed true values are; a
        // missing entry gives null and counts as off.
        if (sensorStates.get(1) == Boolean.TRUE || sensorStates.get(Integer.valueOf(10)) == Boolean.TRUE) {
            assuranceTypes.put(AssuranceType.LIVENESS);
        } else {
            IPLog.w(CaptureManager.TAG, "Liveness not available in supported_assurance_types due to sensors lacking");
        }
        JSONArray sensorInfos = new JSONArray();
        // avs lists sensorInfo for types 1, 10, 4, 9 and 11, in that fixed order.
        sensorInfos.put(listener.sensorInfo(1));
        sensorInfos.put(listener.sensorInfo(10));
        sensorInfos.put(listener.sensorInfo(4));
        sensorInfos.put(listener.sensorInfo(9));
        sensorInfos.put(listener.sensorInfo(11));
        try {
            // A JSONException from any put in this block skips the rest of it, including the key
            // fields.
            object.put("avs", sensorInfos);
            object.put("supported_assurance_types", assuranceTypes);
            String[] codecs = CodecSupport.supportedCodecs(listener.captureManager.encoderConfig);
            object.put("supported_codecs", new JSONArray(codecs));
            object.put("dal", DeviceAssurance.label(listener.captureManager.deviceAssurance));
            CaptureManager manager = listener.captureManager;
            // Key fields are added unless deviceAssurance is 1: pky is the DER of the key pair's
            // public key and tsg the key manager's signature over the token's bytes.
            if (manager.deviceAssurance != 1) {
                PublicKey key = manager.keyManager.keyPair.getPublic();
                byte[] der = new com.iproov.sdk.crypto.PublicKey(key).getDer();
                Handler mainHandler = MainThread.handler;
                // Flag 2 is Base64.NO_WRAP, so the encoded strings contain no line breaks.
                String publicKey = Base64.encodeToString(der, 2);
                CaptureManager signingManager = listener.captureManager;
                String signature = Base64.encodeToString(signingManager.keyManager.sign(signingManager.token.getBytes()), 2);
                object.put("pky", publicKey);
                object.put("tsg", signature);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            IPLog.w(CaptureManager.TAG, "Failed to add supported_assurance_types: " + e.getMessage());
        } catch (KeyStoreManagerException e) {
            e.printStackTrace();
            IPLog.w(CaptureManager.TAG, "Failed to add device assurance info:" + e.getMessage());
        }
        SendFlowDelegate clientSession = listener.captureManager.session;
        // The session is fetched again through the capture manager, and holding its lock keeps the
        // connected check, the id and the emit together; a session that is no longer connected
        // sends nothing.
        synchronized (clientSession) {
            if (clientSession.isConnected()) {
                try {
                    // A JSONException here is ignored, so client_start is still sent without the
                    // id.
                    object.put("id", clientSession.sessionInfo.id);
                } catch (JSONException ignore) {
                }
                IPLog.d(SendFlowDelegate.TAG, "Sending client_start");
                clientSession.emit("client_start", object, new ClientStartAckListener(clientSession));
            }
        }
    }

    public ClientStartSender(SendFlowDelegate session) {
        this.session = session;
    }
}
