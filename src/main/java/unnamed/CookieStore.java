/*
 * Extends OkHttp's CookieJar without adding any methods.
 */
package unnamed;

import okhttp3.CookieJar;

public interface CookieStore extends CookieJar {
}
