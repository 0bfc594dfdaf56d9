/*
 * AnalyticsEvent3 sent with the method string POST and a text body.
 */
package unnamed

class PostRequest(
    @JvmField val body: String,
) : AnalyticsEvent3("POST", 4)
