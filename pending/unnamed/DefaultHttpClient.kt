/*
 * Holds a base URL and an OkHttpClient; requestClient wraps that client and, being declared in the
 * body, is left out of data-class equality.
 */
package unnamed

import okhttp3.OkHttpClient

public data class DefaultHttpClient(
  public val baseUrl: String,
  public val okHttpClient: OkHttpClient,
) : HttpClient {

    public val requestClient: zda = zda(okHttpClient)
}
