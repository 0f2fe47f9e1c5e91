// Stand-in for the Intercom SDK's IntercomCarouselActivity (not served): the stand-in shows no carousels; a tap closes the screen.
package io.intercom.android.sdk.activities;

import android.view.View;
import androidx.activity.ComponentActivity;

public class IntercomCarouselActivity extends ComponentActivity {
    public static void j(IntercomCarouselActivity activity, View view) {
        activity.finish();
    }
}
