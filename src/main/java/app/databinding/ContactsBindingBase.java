/*
 * Holds three views that a subclass such as ContactsBinding passes in, and offers two inflate
 * factories that go through DataBindingUtil with the fragment_search_contact layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.contacts.views.ContactsHeaderWithSearchField;
import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.styles.views.H2;

public abstract class ContactsBindingBase extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final ContactsHeaderWithSearchField contactsHeader;
    public final H2 headerView;
    public final SolsarioRecyclerView recyclerView;

    /**
     * The parameter order (contactsHeader, recyclerView, headerView) differs from the field order,
     * and ContactsBinding relies on it when it passes slots 3, 4 and 2.
     */
    public ContactsBindingBase(Object bindingComponent, View root, ContactsHeaderWithSearchField contactsHeader, SolsarioRecyclerView recyclerView, H2 headerView) {
        super(root, 0, bindingComponent);
        this.contactsHeader = contactsHeader;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }
    public static ContactsBindingBase inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the returned
        // binding's root view itself.
        return inflate(inflater, null, false);
    }

    public static ContactsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_search_contact, root, attachToRoot);
    }
}
