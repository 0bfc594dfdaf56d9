/*
 * Wraps a platform LocaleList built from comma-separated language tags, and compares, hashes and
 * prints it through that wrapper.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * One shared instance, so every null or empty input yields the same object.
     */
    public static final LocaleListCompat EMPTY;
    public final LocaleListWrapper wrapper;

    static {
        EMPTY = new LocaleListCompat(new LocaleListWrapper(new LocaleList(new Locale[0])));
    }

    public LocaleListCompat(LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }

    // Parses a comma-separated list of language tags; null or empty gives EMPTY
    public static LocaleListCompat forLanguageTags(String tags) {
        if(tags != null && !tags.isEmpty()) {
            // The -1 limit keeps trailing empty parts: "en,fr," gives three tags, the last one
            // empty, and each is passed to Locale.forLanguageTag.
            String[] parts = tags.split(",", -1);
            int length = parts.length;
            Locale[] locales = new Locale[length];
            for(int i = 0; i < length; i++) {
                locales[i] = Locale.forLanguageTag(parts[i]);
            }
            return new LocaleListCompat(new LocaleListWrapper(new LocaleList(locales)));
        }
        return LocaleListCompat.EMPTY;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof LocaleListCompat) {
            // Equality is delegated to the wrappers, while hashCode and toString use the wrapped
            // LocaleList directly.
            return this.wrapper.equals(((LocaleListCompat)other).wrapper);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapper.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapper.localeList.toString();
    }
}
