// Stand-in for the Intercom SDK's IntercomArticleSearchActivity (not served): the stand-in has no article search, so its click handler has nothing to do.
package io.intercom.android.sdk.helpcenter.search;

import android.view.View;
import androidx.activity.ComponentActivity;
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;

public class IntercomArticleSearchActivity extends ComponentActivity {
    public static void j(IntercomActivityArticleSearchBinding binding, View view) {
    }
}
