/*
 * Input wrapper around a single Apollo Optional for the image orientation; two inputs are equal,
 * and hash alike, exactly when their Optionals are.
 */
package unnamed

import com.apollographql.apollo.api.Optional

class DestinationImageInput(
    val imageOrientation: Optional<*>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestinationImageInput) return false
        if (imageOrientation != other.imageOrientation) return false
        return true
    }

    override fun hashCode(): Int = imageOrientation.hashCode()

    override fun toString(): String = "DestinationImageInput(imageOrientation=$imageOrientation)"
}
