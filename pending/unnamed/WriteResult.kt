/*
 * Wraps an optional network response with value equality. Equal responses make equal results, the
 * hash is the response's hash or 0 for null, and toString prints the response.
 */
package unnamed

class WriteResult(val response: NetworkResponse?) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj is WriteResult) {
            val otherResponse: NetworkResponse? = obj.response
            return response == otherResponse
        }
        return false
    }

    override fun hashCode(): Int {
        val current: NetworkResponse? = response
        if (current != null) {
            return current.hashCode()
        }
        return 0
    }

    override fun toString(): String {
        return "WriteResult(response=" + response + ")"
    }
}
