/*
 * Holds the status code, request and response times, headers, body and delegate of a network
 * response, and compares, hashes and prints all six fields.
 */
package unnamed

class NetworkResponse(
    @JvmField val statusCode: Int,
    @JvmField val requestMillis: Long,
    @JvmField val responseMillis: Long,
    @JvmField val headers: ResponseHeaders,
    @JvmField val body: SourceResponseBody?,
    @JvmField val delegate: Any?
) {
    /**
     * Fields are compared in declaration order; headers, body and delegate use equals, so two null
     * bodies match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkResponse) {
            return false
        }
        if (statusCode != other.statusCode) {
            return false
        }
        if (requestMillis != other.requestMillis) {
            return false
        }
        if (responseMillis != other.responseMillis) {
            return false
        }
        if (headers != other.headers) {
            return false
        }
        if (body != other.body) {
            return false
        }
        if (delegate != other.delegate) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // statusCode is multiplied by 31, then requestMillis and responseMillis are folded in by
        // SharedHelpers.hashLong with the factor 31.
        val hash = SharedHelpers.hashLong(SharedHelpers.hashLong(statusCode * 31, 31, requestMillis), 31, responseMillis)
        val withHeaders = SharedHelpers.hashObject(headers.entries, hash, 31)
        val body = this.body
        // A null body adds 0; otherwise the hash of body.source is added before the sum is
        // multiplied by 31.
        val withBody = (withHeaders + (if (body == null) 0 else body.source.hashCode())) * 31
        val delegate = this.delegate
        // A null delegate adds nothing to the hash.
        return withBody + (delegate?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The delegate is appended last, followed by the closing parenthesis.
        return DataClassHelpers.appendAndClose(
            StringBuilder("NetworkResponse(code=").append(statusCode).append(", requestMillis=").append(requestMillis)
                .append(", responseMillis=").append(responseMillis).append(", headers=").append(headers)
                .append(", body=").append(body).append(", delegate="),
            delegate,
            ')'
        )
    }
}
