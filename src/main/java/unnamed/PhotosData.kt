/*
 * Response data holding one Photos value, printed under the name Data.
 */
package unnamed

data class PhotosData(
    val photos: Photos
) : AmendBookingOptionsDataContract {
    override fun toString(): String = "Data(photos=$photos)"
}
