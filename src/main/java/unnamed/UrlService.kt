/*
 * Sends a GET to a URL supplied per call, with an optional referer header. It returns only the
 * response status and headers.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import retrofit2.Response as HttpResponse

interface UrlService {
    @GET
    suspend fun resolveUrl(
        @Header("referer") referer: String?,
        @Url url: String
    ): HttpResponse<Unit>
}
