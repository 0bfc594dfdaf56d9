/*
 * Holds one shared settings object, read from a lazy provider when the class loads.
 */
package unnamed;

public abstract class AppSettingsHolder {

    public static final DateTimeTypeAdapter DEFAULT_SETTINGS = ((DateTimeTypeAdapter) AppSettingsProvider.lazyInstance.getValue());
}
