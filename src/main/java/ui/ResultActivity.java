/*
 * Base activity that gathers string extras and, on any activity result, sends them back in
 * resultIntent under a single key.
 */
package ui;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ResultActivity extends AppCompatActivity {
    public final gp.a_2<String, Object> extras = new gp.a_2<>(0);
    public final Intent resultIntent = new Intent();

    /**
     * Takes the value first and the key second; an empty key is ignored.
     */
    public final void addExtra(String value, String key) {
        if (key.length() != 0) {
            this.extras.a.put(key, value);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        gp.a_2<String, Object> extrasMap = this.extras;
        Intent result = this.resultIntent;
        result.putExtra("vgs_result_settings", extrasMap);
        // Any code other than RESULT_CANCELED (0) becomes RESULT_OK (-1), and the extras are
        // attached in both cases.
        if (resultCode != 0) {
            setResult(-1, result);
        } else {
            setResult(0, result);
        }
    }
}
