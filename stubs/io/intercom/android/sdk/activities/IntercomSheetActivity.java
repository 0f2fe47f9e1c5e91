// Stand-in for the Intercom SDK's IntercomSheetActivity (not served): the stand-in shows no sheets; a returned result closes the screen.
package io.intercom.android.sdk.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

public class IntercomSheetActivity extends ComponentActivity {
    public static void j(IntercomSheetActivity activity, ActivityResult result) {
        activity.finish();
    }
}
