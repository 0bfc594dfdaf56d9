/*
 * Holds a tour option's title, description, unit-pricing flag and list of time options, and
 * extends UniqueIdHolder. equals, hashCode and toString cover only these four fields, so two
 * options with the same values are equal whatever their UniqueIdHolder part holds.
 */
package unnamed

class TimedTourOption(title: String, description: String, isUnitPricing: Boolean, timeOptions: ArrayList<*>) :
    UniqueIdHolder() {
    val title: String
    val description: String
    val isUnitPricing: Boolean
    val timeOptions: ArrayList<*>

    init {
        this.title = title
        this.description = description
        this.isUnitPricing = isUnitPricing
        this.timeOptions = timeOptions
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimedTourOption) {
            return false
        }
        // timeOptions are compared with list equality, element by element and in order.
        return title == other.title && description == other.description &&
            isUnitPricing == other.isUnitPricing && timeOptions == other.timeOptions
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + isUnitPricing.hashCode()
        return result * 31 + timeOptions.hashCode()
    }

    override fun toString(): String {
        return "TimedTourOption(title=$title, description=$description, isUnitPricing=$isUnitPricing, timeOptions=$timeOptions)"
    }
}
