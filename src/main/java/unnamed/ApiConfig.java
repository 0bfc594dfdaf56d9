/*
 * Supplies the service URL, remote locale map, developer and organization ids, and the user
 * verification flag.
 */
package unnamed;

import java.net.URL;
import java.util.Map;

public interface ApiConfig {
    URL getServiceAPI();

    Map getRemoteLocaleMap();

    String getDeveloperName();

    String getOrganizationId();

    boolean isUserVerificationRequired();
}
