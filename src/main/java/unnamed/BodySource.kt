package unnamed

/**
 * A response body's byte source: GraphQlHttpCoroutine hands on OkHttp's `response.body.source()`,
 * and ResponseHolder3 closes it.
 */
typealias BodySource = okio.BufferedSource
