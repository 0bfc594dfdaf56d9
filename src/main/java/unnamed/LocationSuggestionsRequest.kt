/*
 * Holds one search text. Two instances are equal exactly when their texts match, case included,
 * and hashCode is the text's own hash, keeping it consistent with equals.
 */
package unnamed

class LocationSuggestionsRequest(val searchText: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LocationSuggestionsRequest) {
            return false
        }
        if (searchText != other.searchText) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return searchText.hashCode()
    }

    override fun toString(): String {
        return PayloadUtils.appendCharAndGet(StringBuilder("LocationSuggestionsRequest(searchText="), searchText, ')')
    }
}
