/*
 * Formats a Locale as its language code, followed by an underscore and the country code when a
 * country is set, so language en with country US becomes en_US and plain en stays en.
 */
package app.splitinstall;

import android.content.Context;

import java.util.Locale;

public final class LocaleUtils {
    public final Context context;

    public LocaleUtils(Context context) {
        this.context = context;
    }

    public static String localeToString(Locale locale) {
        String language = locale.getLanguage();
        String suffix;
        if (locale.getCountry().isEmpty()) {
            suffix = "";
        } else {
            String country = String.valueOf(locale.getCountry());
            suffix = "_".concat(country);
        }
        String languagePart = String.valueOf(language);
        return languagePart.concat(suffix);
    }
}
