/*
 * Value holder pairing a default photo with an optional primary destination. Equality and hashing
 * cover both fields, and toString labels the value as Product rather than Product11.
 */
package unnamed

class Product11(defaultPhoto: DefaultPhoto4, primaryDestination: Destination4?) {
    val defaultPhoto = defaultPhoto
    val primaryDestination = primaryDestination
    open public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Product11) {
            return false
        }
        if (this.defaultPhoto != other.defaultPhoto) {
            return false
        }
        if (this.primaryDestination != other.primaryDestination) {
            return false
        }
        return true
    }
    open public override fun hashCode(): Int {
        var result: Int = defaultPhoto.hashCode()
        // A null destination contributes 0, so a product without a destination still hashes by its
        // photo.
        result = result * 31 + (primaryDestination?.hashCode() ?: 0)
        return result
    }
    open public override fun toString(): String {
        return "Product(defaultPhoto=" + this.defaultPhoto + ", " + "primaryDestination=" + this.primaryDestination + ")"
    }
}
