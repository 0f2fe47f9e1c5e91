// Stand-in for the Intercom SDK's UserAttributes (not served): the attributes the app sets.
package io.intercom.android.sdk;

public final class UserAttributes {
    public final String name;
    public final String phone;
    public final String languageOverride;

    UserAttributes(String name, String phone, String languageOverride) {
        this.name = name;
        this.phone = phone;
        this.languageOverride = languageOverride;
    }

    /**
     * Only name, phone and language override are kept here, whereas Intercom's builder also takes
     * e-mail, user id and custom attributes.
     */
    public static final class Builder {
        private String name;
        private String phone;
        private String languageOverride;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder withLanguageOverride(String languageOverride) {
            this.languageOverride = languageOverride;
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(name, phone, languageOverride);
        }
    }
}
