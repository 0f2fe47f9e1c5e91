package app.models;

import profile.UserProfile;

/**
 * Redeclares getId from UserProfile alongside the display name accessor.
 */
public interface NamedEntity extends UserProfile {

    /**
     * Get the primary name that should be displayed when referring to the target.
     */
    String getPrimaryDisplayName();

    /**
     * Get the identifier of the entity.
     */
    @Override
    String getId();
}
