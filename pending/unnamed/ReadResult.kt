/*
 * Wraps an optional NetworkResponse, with equality and hash based on the response alone.
 */
package unnamed

class ReadResult(
    val response: NetworkResponse?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadResult) return false
        if (response != other.response) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // A null response adds 0, so a ReadResult with no response hashes to 0.
        result = 31 * result + (response?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // request is always printed as null, since response is the only field.
        return "ReadResult(request=null, response=$response)"
    }
}
