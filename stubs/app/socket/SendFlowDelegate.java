// Stand-in: the iProov SDK's socket.io capture session (not in the tree): holds the session state its
// listeners read; there is no socket or server behind it, so begin/finish only mark it open or closed.
package app.socket;

import android.content.Context;
import java.util.HashSet;

public class SendFlowDelegate {
    public static final String TAG = "SendFlowDelegate";
    public final Context context;
    public Object sessionListener;
    public final HashSet<Object> pendingAcks = new HashSet<>();
    private boolean open;

    public SendFlowDelegate(Context context, Object sessionListener) {
        this.context = context;
        this.sessionListener = sessionListener;
    }

    public synchronized void begin() {
        open = true;
    }

    public synchronized void finish() {
        open = false;
        pendingAcks.clear();
    }

    public void restartTimeout() {
    }
}
