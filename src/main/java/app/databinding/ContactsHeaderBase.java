/*
 * Base binding for the contacts header list item layout. It keeps that layout's header-with-search
 * view in one final field, set once by the subclass constructor, and offers a static inflate that
 * builds the binding from the layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.contacts.views.ContactsHeaderWithSearchField;

/**
 * The base class; subclasses implement the specific layouts.
 */
public abstract class ContactsHeaderBase extends ViewDataBinding {
  public static final int layoutVersion = 0;

    public final ContactsHeaderWithSearchField contactsHeader;



  public ContactsHeaderBase(Object bindingComponent, View root, ContactsHeaderWithSearchField contactsHeader) {
    super(root, 0, bindingComponent);
    this.contactsHeader = (ContactsHeaderWithSearchField) contactsHeader;
  }

  public static ContactsHeaderBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil chooses the binding class from the layout id. If that class is not a
    // ContactsHeaderBase, the implicit return cast throws ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_contacts_header_with_search_field_list_item, root, attachToRoot);
  }

}
