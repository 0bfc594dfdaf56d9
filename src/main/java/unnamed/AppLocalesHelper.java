package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Reads and writes the application locales through a {@link LocaleManager}.
 */
public abstract class AppLocalesHelper {
    /**
     * The argument must be a LocaleManager, which the platform offers only from API 33.
     */
    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales2(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
