// Library copy of commons-lang3 LocaleUtils (toLocale), out of the build: the build uses the library itself.
package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parses the forms language, language_COUNTRY and language_COUNTRY_variant, and the country-only
 * forms _COUNTRY and _COUNTRY_variant, with - accepted in place of _, plus bare ISO country codes;
 * anything else throws IllegalArgumentException.
 */
public abstract class LocaleUtils {
    static {
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }

    /**
     * True only for exactly two characters that are all upper case, such as "GB"; "G" and "GBR"
     * pass the character loop but fail the length check.
     */
    public static boolean isUpperCaseCode(String str) {
        int ignored = StringSupport.value;
        if (str != null && str.length() != 0) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isUpperCase(str.charAt(i))) {
                    return false;
                }
            }
            if (str.length() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts two or three lower-case letters, so "en" and "deu" pass while "e", "engl" and "En"
     * fail.
     */
    public static boolean isLowerCaseCode(String str) {
        int ignored = StringSupport.value;
        if (str != null && str.length() != 0) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isLowerCase(str.charAt(i))) {
                    return false;
                }
            }
            if (str.length() == 2) {
                return true;
            }
            return str.length() == 3;
        }
        return false;
    }

    /**
     * Accepts exactly three digits, such as "419"; "41" and "4a9" fail.
     */
    public static boolean isNumericCode(String str) {
        int ignored = StringSupport.value;
        if (str != null && str.length() != 0) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isDigit(str.charAt(i))) {
                    return false;
                }
            }
            if (str.length() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for null and a Locale with empty language and country for an empty string; a
     * string containing # or shorter than two characters is rejected.
     */
    public static Locale parseLocale(String str) {
        String errorPrefix = "Invalid locale format: ";
        if (str == null) {
            return null;
        }
        if (str.isEmpty()) {
            return new Locale("", "");
        }
        if (!str.contains("#")) {
            int length = str.length();
            if (length >= 2) {
                char firstChar = str.charAt(0);
                // A leading separator means there is no language: "_GB" gives country GB, and
                // "_GB_POSIX" gives country GB with variant POSIX, the variant starting at index
                // 4.
                if (firstChar == '_' || firstChar == '-') {
                    if (length >= 3) {
                        char secondChar = str.charAt(1);
                        char thirdChar = str.charAt(2);
                        if (Character.isUpperCase(secondChar) && Character.isUpperCase(thirdChar)) {
                            if (length == 3) {
                                return new Locale("", str.substring(1, 3));
                            }
                            // Length 4, such as "_GB_", leaves no room for both a separator and a
                            // variant, so it is rejected.
                            if (length < 5) {
                                throw new IllegalArgumentException(errorPrefix.concat(str));
                            } else if (str.charAt(3) == firstChar) {
                                return new Locale("", str.substring(1, 3), str.substring(4));
                            } else {
                                throw new IllegalArgumentException(errorPrefix.concat(str));
                            }
                        }
                    }
                    throw new IllegalArgumentException(errorPrefix.concat(str));
                } else if (isLowerCaseCode(str)) {
                    return new Locale(str);
                } else {
                    // Splits on underscore if one is present, otherwise on hyphen, into at most
                    // three parts, so "en_US_x_y" keeps "x_y" as its variant.
                    String[] split = str.split(String.valueOf(str.indexOf('_') == -1 ? '-' : '_'), 3);
                    String language = split[0];
                    if (split.length == 2) {
                        String country = split[1];
                        // Two parts need a valid language plus either a two-letter upper-case
                        // country or a three-digit area, such as "en-US" or "es_419".
                        if (isLowerCaseCode(language) && (isUpperCaseCode(country) || isNumericCode(country))) {
                            return new Locale(language, country);
                        }
                    } else if (split.length == 3) {
                        String country = split[1];
                        String variant = split[2];
                        // Three parts allow an empty country but need a non-empty variant:
                        // "fr__POSIX" yields language fr, no country and variant POSIX.
                        if (isLowerCaseCode(language) && ((country.isEmpty() || isUpperCaseCode(country) || isNumericCode(country)) && !variant.isEmpty())) {
                            return new Locale(language, country, variant);
                        }
                    }
                    // As a last resort, a string equal to one of the JDK's ISO country codes, such
                    // as "DE", becomes a country-only Locale.
                    String[] isoCountries = Locale.getISOCountries();
                    int i = -1;
                    if (isoCountries != null) {
                        int max = Math.max(0, 0);
                        while (true) {
                            if (max >= isoCountries.length) {
                                break;
                            } else if (str.equals(isoCountries[max])) {
                                i = max;
                                break;
                            } else {
                                max++;
                            }
                        }
                    }
                    if (i != -1) {
                        return new Locale("", str);
                    }
                    throw new IllegalArgumentException(errorPrefix.concat(str));
                }
            } else {
                throw new IllegalArgumentException(errorPrefix.concat(str));
            }
        } else {
            throw new IllegalArgumentException(errorPrefix.concat(str));
        }
    }
}
