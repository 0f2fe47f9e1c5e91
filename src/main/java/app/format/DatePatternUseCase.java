package app.format;

import androidx.activity.s_2;
import androidx.annotation.CheckResult;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import text.StringSearch;

import tuple.Pair2;

public final class DatePatternUseCase extends UseCase<Object, List<? extends Pair2<? extends String, ? extends String>>> {

    /**
     * Creates a month-only date format for the month field found in the given pattern.
     *
     * @param format The date format pattern, may be null.
     * @return A format for the longest month field found in the pattern, "MM" when there is none
     * or on failure.
     */
    @CheckResult
    public SimpleDateFormat createDateFormat(final String format) {
        try {
            String pattern;
            // Checked from longest to shortest, so "dd MMMM yyyy" gives MMMM and not MM.
            if (format != null && StringSearch.contains(format, "MMMM", false)) {
                pattern = "MMMM";
            } else if (format != null && StringSearch.contains(format, "MMM", false)) {
                pattern = "MMM";
            } else if (format != null && StringSearch.contains(format, "MM", false)) {
                pattern = "MM";
            } else {
                // A single M gives M. No M at all, or a null format, gives MM.
                pattern = (format == null || !StringSearch.contains(format, "M", false)) ? "MM" : "M";
            }
            return new SimpleDateFormat(pattern, Locale.US);
        } catch (final Exception e) {
            s_2.A(this, e);
            // Any failure falls back to the same MM format used when the pattern has no month.
            return new SimpleDateFormat("MM", Locale.US);
        }
    }
}
