/*
 * After every edit, copies the search field's text into the query value of GifFragment's view
 * model. The before-change and on-change callbacks do nothing.
 */
package gifs;

import android.text.Editable;
import android.text.TextWatcher;

import com.solsario.app.features.gifs.fragments.GifFragment;

public final class QueryTextWatcher implements TextWatcher {
    public final GifFragment fragment;

    public QueryTextWatcher(GifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int max = GifFragment.FRAGMENT_FLAG;
        // String.valueOf(Object) turns a null Editable into the text "null" instead of throwing.
        this.fragment.getViewModel().getQuery().setValue(String.valueOf(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
