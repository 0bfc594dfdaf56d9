/*
 * Immutable holder for one AppConfig reference, set once in the constructor.
 */
package unnamed;

public final class ConfigWrapper {
    public final AppConfig config;

    public ConfigWrapper(AppConfig config) {
        this.config = config;
    }
}
