/*
 * Wraps an HTTP method name as a value type. Equality compares the string, so HttpMethod2("GET")
 * equals Get.
 */
package unnamed

public data class HttpMethod2(public val value: String) {
    override fun toString(): String = value

    public companion object {
        public val Get: HttpMethod2 = HttpMethod2("GET")

        public val Post: HttpMethod2 = HttpMethod2("POST")

        public val Head: HttpMethod2 = HttpMethod2("HEAD")

        public val Options: HttpMethod2 = HttpMethod2("OPTIONS")

        /**
         * Seven methods; PUT, PATCH and DELETE are built inline, not named.
         */
        public val DefaultMethods: List<HttpMethod2> = listOf(
            Get, Post, HttpMethod2("PUT"), HttpMethod2("PATCH"), HttpMethod2("DELETE"), Head, Options
        )
    }
}
