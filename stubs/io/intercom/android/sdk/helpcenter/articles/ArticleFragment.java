// Stand-in for the Intercom SDK's help-centre ArticleFragment (not served): the stand-in shows no articles, so its click handlers have nothing to do.
package io.intercom.android.sdk.helpcenter.articles;

import android.view.View;
import androidx.fragment.app.Fragment;

public class ArticleFragment extends Fragment {
    public static void b(ArticleFragment fragment, View view) {
    }

    public static void c(ArticleFragment fragment, View view) {
    }

    public static void g(ArticleFragment fragment, View view) {
    }

    public static void h(ArticleFragment fragment, View view) {
    }

    public static void j(ArticleFragment fragment, View view) {
    }
}
