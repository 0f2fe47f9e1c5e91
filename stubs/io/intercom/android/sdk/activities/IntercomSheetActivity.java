// Stand-in for the Intercom SDK's IntercomSheetActivity (not served; an AppCompatActivity, as CameraPermissionHandler takes its host): the stand-in shows no sheets; a returned result closes the screen.
package io.intercom.android.sdk.activities;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

public class IntercomSheetActivity extends AppCompatActivity {
    public static void j(IntercomSheetActivity activity, ActivityResult result) {
        activity.finish();
    }
}
