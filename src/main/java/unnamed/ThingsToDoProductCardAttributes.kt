/*
 * Holds one product card's attributes and gives them value semantics by hand: equals compares all
 * eleven properties in declaration order and returns false at the first mismatch, hashCode folds
 * the same eleven in the same order, and toString lists them all. A property added to the
 * constructor must also be added to equals and hashCode, or instances differing only in it would
 * compare equal.
 */
package unnamed

class ThingsToDoProductCardAttributes(
    val productCode: String,

    val primaryTag: PrimaryTag?,

    val pricingInfo: PricingInfo10?,

    val defaultPhoto: Photo6,

    val supplierPhotos: SupplierPhotos,

    val title: Title,

    val reviewSummary: Rating3,

    val primaryLocation: PrimaryLocation8?,

    val likelyToSellOut: Boolean,

    val cancellationPolicy: ExploreProductAttributes.CancellationPolicy,

    val itinerary: Itinerary4
) : AmendmentAttributes {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThingsToDoProductCardAttributes) return false
        if (productCode != other.productCode) return false
        if (primaryTag != other.primaryTag) return false
        if (pricingInfo != other.pricingInfo) return false
        if (defaultPhoto != other.defaultPhoto) return false
        if (supplierPhotos != other.supplierPhotos) return false
        if (title != other.title) return false
        if (reviewSummary != other.reviewSummary) return false
        if (primaryLocation != other.primaryLocation) return false
        if (likelyToSellOut != other.likelyToSellOut) return false
        if (cancellationPolicy != other.cancellationPolicy) return false
        if (itinerary != other.itinerary) return false

        return true
    }

    /**
     * Starts from productCode's hash and, for each following property, multiplies by 31 and adds
     * its hash; with hashes 2 then 3, the result is 31*2+3 = 65.
     */
    override fun hashCode(): Int {
        var result = productCode.hashCode()
        // Null optional properties contribute 0 to the hash.
        result = 31 * result + (primaryTag?.hashCode() ?: 0)
        result = 31 * result + (pricingInfo?.hashCode() ?: 0)
        result = 31 * result + defaultPhoto.hashCode()
        result = 31 * result + supplierPhotos.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + reviewSummary.hashCode()
        result = 31 * result + (primaryLocation?.hashCode() ?: 0)
        // On the JVM, true hashes to 1231 and false to 1237.
        result = 31 * result + likelyToSellOut.hashCode()
        result = 31 * result + cancellationPolicy.hashCode()
        result = 31 * result + itinerary.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThingsToDoProductCardAttributes(productCode=$productCode, primaryTag=$primaryTag, pricingInfo=$pricingInfo, defaultPhoto=$defaultPhoto, supplierPhotos=$supplierPhotos, title=$title, reviewSummary=$reviewSummary, primaryLocation=$primaryLocation, likelyToSellOut=$likelyToSellOut, cancellationPolicy=$cancellationPolicy, itinerary=$itinerary)"
    }


}
