/*
 * Holds the parameters of one request for a productCode, with defaults of 5 user photos, 10
 * reviews and reviews included.
 */
package unnamed

public data class PdpRequest(
        val productCode: String,
        val userPhotosLimit: Int = 5,
        val supplierPhotosLimit: Int,
        val includeReviews: Boolean = true,
        val featureFlags: Map<String?, Any?>,
        val locationEnabled : Boolean,
        val latitude : Double?,
        val longitude : Double?,
        val reviewsLimit: Int = 10,
)
