// Stand-in for the Intercom SDK's article-search view binding (not served): the stand-in has no article search screen.
package io.intercom.android.sdk.databinding;

public final class IntercomActivityArticleSearchBinding {
}
