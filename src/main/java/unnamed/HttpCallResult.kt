package unnamed

/**
 * The result of ServiceHolder.execute (the session replay upload request): the response body, the
 * HTTP status code and the number of request body bytes sent. A field the request never reached
 * keeps its initial value (null body, status 0, size 0; chosen: not shown in the code).
 */
class HttpCallResult(
    var body: String? = null,
    var statusCode: Int = 0,
    var requestSize: Int = 0,
)
