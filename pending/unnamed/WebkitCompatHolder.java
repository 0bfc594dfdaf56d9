/*
 * Holds one static ApplicationAdapter wrapping the provider factory's WebKit-to-compat converter.
 */
package unnamed;

public abstract class WebkitCompatHolder {

    public static final ApplicationAdapter converter = new ApplicationAdapter(WebkitCompatSettings.providerFactory.getWebkitToCompatConverter());
}
