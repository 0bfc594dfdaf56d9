/*
 * Holds the outcome of a GraphRequest: the connection, the parsed JSON object and any
 * FacebookRequestError. Both shorter constructors pass nulls for the parts they lack to the
 * five-argument constructor. That constructor copies graphObject into both graphObject and body.
 * toString reports the HTTP response code together with the object and the error.
 */
package unnamed

import com.facebook.FacebookRequestError
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import com.facebook.GraphRequest

class GraphResponse {
    val connection: HttpURLConnection?
    val graphObject: JSONObject?

    val error: FacebookRequestError?
    val body: JSONObject?

    constructor(
        request: GraphRequest,
        connection: HttpURLConnection?,
        rawResponse: String,
        graphObject: JSONObject?,
    ) : this(request, connection, graphObject, null as JSONArray?, null as FacebookRequestError?)

    /**
     * An error-only response ends up with null graphObject and null body.
     */
    constructor(
        request: GraphRequest,
        connection: HttpURLConnection?,
        error: FacebookRequestError,
    ) : this(request, connection, null as JSONObject?, null as JSONArray?, error)

    constructor(
        request: GraphRequest,
        connection: HttpURLConnection?,
        graphObject: JSONObject?,
        jsonArray: JSONArray?,
        error: FacebookRequestError?,
    ) {
        body = graphObject
        this.connection = connection
        this.graphObject = graphObject
        this.error = error
    }

    override fun toString(): String {
        var responseCode: String
        responseCode = try {
            // A null connection is reported as 200, so a response without a connection prints
            // "responseCode: 200".
            String.format(Locale.US, "%d", *arrayOf(connection?.responseCode ?: 200))
        } catch (ioe: IOException) {
            "unknown"
        }
        // If reading the response code throws IOException, responseCode shows "unknown" here.
        return "{Response: " +
                " responseCode: " + responseCode +
                ", graphObject: " + graphObject +
                ", error: " + error +
                "}"
    }

    companion object {
        const val RESPONSE_CODE_UNKNOWN = 0
    }
}
