/*
 * Holds the two navigation arguments for a contact search screen and rebuilds them from a Bundle
 * through fromBundle. fromBundle checks that searchPurpose is present, of a type a Bundle can
 * store, and non-null, then checks that screenHeaderResId is present, and throws on the first
 * check that fails. equals, hashCode and toString all use both fields, so two instances with the
 * same purpose and the same header resource compare equal.
 */
package app.args;

import android.os.Bundle;
import android.os.Parcelable;

import navargs.BundleArgs;

import com.solsario.app.features.contacts.enums.SearchPurpose;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class SearchContactFragmentArgs implements NavArgs {
    public final SearchPurpose searchPurpose;
    public final int screenHeaderResId;

    public SearchContactFragmentArgs(SearchPurpose searchPurpose, int screenHeaderResId) {
        this.searchPurpose = searchPurpose;
        this.screenHeaderResId = screenHeaderResId;
    }

    public static final SearchContactFragmentArgs fromBundle(Bundle bundle) {
        // The key is checked before reading, because a missing key and a stored null would
        // otherwise both read back as null.
        if (!BundleArgs.hasBundleKey(bundle, "bundle", SearchContactFragmentArgs.class, "searchPurpose")) {
            throw new IllegalArgumentException("Required argument \"searchPurpose\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(SearchPurpose.class) && !Serializable.class.isAssignableFrom(SearchPurpose.class)) {
            throw new UnsupportedOperationException(SearchPurpose.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            SearchPurpose searchPurpose = (SearchPurpose)bundle.get("searchPurpose");
            if (searchPurpose == null) {
                throw new IllegalArgumentException("Argument \"searchPurpose\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("screenHeaderResId")) {
                throw new IllegalArgumentException("Required argument \"screenHeaderResId\" is missing and does not have an android:defaultValue");
            } else {
                // containsKey was checked first because getInt returns 0 for a missing key, which
                // could not be told apart from a real resource ID of 0.
                int screenHeaderResId = bundle.getInt("screenHeaderResId");
                return new SearchContactFragmentArgs(searchPurpose, screenHeaderResId);
            }
        }
    }

    @Override
    public String toString() {
        return "SearchContactFragmentArgs(searchPurpose=" + this.searchPurpose + ", screenHeaderResId=" + this.screenHeaderResId + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SearchContactFragmentArgs)) {
            return false;
        } else {
            SearchContactFragmentArgs other = (SearchContactFragmentArgs)obj;
            // searchPurpose is compared by reference, so two distinct but otherwise equal purpose
            // objects would make the args unequal.
            return this.searchPurpose != other.searchPurpose ? false : this.screenHeaderResId == other.screenHeaderResId;
        }
    }

    @Override
    public int hashCode() {
        // Combines both fields in the usual 31-multiplier way, e.g. a purpose hash of 7 and a
        // resource ID of 100 give 7 * 31 + 100 = 317.
        return searchPurpose.hashCode() * 31 + screenHeaderResId;
    }
}
