/*
 * A name/value pair for an HTTP header, compared by value.
 */
package unnamed

/**
 * Http header
 * @property name The name of the header
 * @property value The value for the header
 */
internal class HttpHeader(
    val name: String,
    val value: String
) {
    override fun toString(): String {
        return "HttpHeader(name=$name, value=$value)"
    }

    /**
     * Equal only to another HttpHeader whose name and value both match, compared case-sensitively
     * with String equality.
     */
    override fun equals(other: Any?): Boolean{

        var isEqual : Boolean = true

        if((this === other)){
            isEqual = true
        } else {
            var matches : Boolean = false

            when {
                other !is HttpHeader -> matches = false
                name != other.name -> matches = false
                value != other.value -> matches = false
                else -> matches = true
            }

            isEqual = matches
        }

        return isEqual
    }

    override fun hashCode(): Int {
        // Combines the name hash and then the value hash with a multiplier of 31, which stays
        // consistent with equals.
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
