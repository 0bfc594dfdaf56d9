/*
 * Builds one Config at construction from a ConfigBuilder with enabled set to true.
 */
package unnamed;

public final class ConfigHolder3 {
    public final Config config;

    public ConfigHolder3() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.enabled = true;
        this.config = builder.build();
    }
}
