/*
 * An immutable analytics item for one product or tour, holding identity, location, price,
 * schedule, passenger mix and ranking scores. toAnalyticsMap flattens it into a fixed set of
 * snake_case keys for reporting, and withCustomerGeo yields a copy with one field replaced.
 * equals, hashCode and toString are written by hand over all 28 properties.
 */
package unnamed

/**
 * The first seven parameters have no default, so every caller supplies them, though only id and
 * title are non-null; the remaining twenty-one default to null.
 */
class Product15(
    val id: String,
    val title: String,
    val geoName: String?,
    val country: String?,
    val price: Double?,
    val currency: String?,
    val itemListName: AnalyticsListName?,
    val rating: Double? = null,
    val tourStartDate: String? = null,
    val tourEndDate: String? = null,
    val tourTime: String? = null,
    val tourType: String? = null,
    val customerGeo: String? = null,
    val passengerCount: Long? = null,
    val infantCount: Int? = null,
    val childCount: Int? = null,
    val youthCount: Int? = null,
    val adultCount: Int? = null,
    val seniorCount: Int? = null,
    val productGeoId: String? = null,
    val index: Int? = null,
    val status: OrderStatus? = null,
    val averageRating: Double? = null,
    val duration: String? = null,
    val totalReviews: Int? = null,
    val cgType: String? = null,
    val cgScore: Double? = null,
    val rankerScore: Double? = null
) : AnalyticsItem() {
    /**
     * Passes every property positionally into a new instance and replaces only customerGeo; if two
     * parameters of the same type were reordered in the constructor, this call would silently swap
     * their values.
     */
    fun withCustomerGeo(
        customerGeo: String?,
    ): Product15 {
        return Product15(
            this.id,
            this.title,
            this.geoName,
            this.country,
            this.price,
            this.currency,
            this.itemListName,
            this.rating,
            this.tourStartDate,
            this.tourEndDate,
            this.tourTime,
            this.tourType,
            customerGeo,
            this.passengerCount,
            this.infantCount,
            this.childCount,
            this.youthCount,
            this.adultCount,
            this.seniorCount,
            this.productGeoId,
            this.index,
            this.status,
            this.averageRating,
            this.duration,
            this.totalReviews,
            this.cgType,
            this.cgScore,
            this.rankerScore,
        )
    }

    /**
     * The itemListName argument wins over the stored one when it is non-null. For example, passing
     * null while the item stores a list name reports the stored name, and if both are null the key
     * maps to null. Null values stay in the map as entries, so it always has the same 26 keys.
     */
    fun toAnalyticsMap(itemListName: AnalyticsListName?): Map<String, Any?> {
        // item_name keeps at most the first 100 characters of title, and a shorter title passes
        // unchanged; averageRating, duration and totalReviews are not exported.
        return mapOf(
            "item_category" to ItemCategory.PRODUCT.analyticsName,
            "item_id" to this.id,
            "item_name" to title.take(100),
            "origin" to customerGeo,
            "destination" to country,
            "location_id" to productGeoId,
            "location" to geoName,
            "currency" to currency,
            "price" to price,
            "start_date" to tourStartDate,
            "end_date" to tourEndDate,
            "number_of_passengers" to passengerCount,
            "item_list_name" to (itemListName?.analyticsName ?: this.itemListName?.analyticsName),
            "index" to index,
            "start_time" to tourTime,
            "rating" to rating,
            "status" to status?.analyticsName,
            "tour_type" to tourType,
            "pax_mix_infant" to infantCount,
            "pax_mix_child" to childCount,
            "pax_mix_youth" to youthCount,
            "pax_mix_adult" to adultCount,
            "pax_mix_senior" to seniorCount,
            "cg_type" to cgType,
            "cg_score" to cgScore,
            "ranker_score" to rankerScore,
        )
    }

    /**
     * The nullable Double fields are cast to Any? so they are compared with boxed Double.equals
     * rather than IEEE ==. As a result NaN equals NaN and 0.0 differs from -0.0, which keeps
     * equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product15) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (geoName != other.geoName) return false
        if (country != other.country) return false
        if ((price as Any?) != (other.price as Any?)) return false
        if (currency != other.currency) return false
        if (itemListName != other.itemListName) return false
        if ((rating as Any?) != (other.rating as Any?)) return false
        if (tourStartDate != other.tourStartDate) return false
        if (tourEndDate != other.tourEndDate) return false
        if (tourTime != other.tourTime) return false
        if (tourType != other.tourType) return false
        if (customerGeo != other.customerGeo) return false
        if (passengerCount != other.passengerCount) return false
        if (infantCount != other.infantCount) return false
        if (childCount != other.childCount) return false
        if (youthCount != other.youthCount) return false
        if (adultCount != other.adultCount) return false
        if (seniorCount != other.seniorCount) return false
        if (productGeoId != other.productGeoId) return false
        if (index != other.index) return false
        if (status != other.status) return false
        if ((averageRating as Any?) != (other.averageRating as Any?)) return false
        if (duration != other.duration) return false
        if (totalReviews != other.totalReviews) return false
        if (cgType != other.cgType) return false
        if ((cgScore as Any?) != (other.cgScore as Any?)) return false
        if ((rankerScore as Any?) != (other.rankerScore as Any?)) return false
        return true
    }

    /**
     * Folds each property in with the multiplier 31, with null counting as 0. It covers the same
     * fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (geoName?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (itemListName?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (tourStartDate?.hashCode() ?: 0)
        result = 31 * result + (tourEndDate?.hashCode() ?: 0)
        result = 31 * result + (tourTime?.hashCode() ?: 0)
        result = 31 * result + (tourType?.hashCode() ?: 0)
        result = 31 * result + (customerGeo?.hashCode() ?: 0)
        result = 31 * result + (passengerCount?.hashCode() ?: 0)
        result = 31 * result + (infantCount?.hashCode() ?: 0)
        result = 31 * result + (childCount?.hashCode() ?: 0)
        result = 31 * result + (youthCount?.hashCode() ?: 0)
        result = 31 * result + (adultCount?.hashCode() ?: 0)
        result = 31 * result + (seniorCount?.hashCode() ?: 0)
        result = 31 * result + (productGeoId?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (averageRating?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (totalReviews?.hashCode() ?: 0)
        result = 31 * result + (cgType?.hashCode() ?: 0)
        result = 31 * result + (cgScore?.hashCode() ?: 0)
        result = 31 * result + (rankerScore?.hashCode() ?: 0)
        return result
    }

    /**
     * The label is Product rather than the class name, followed by every property in constructor
     * order.
     */
    override fun toString(): String {
        return "Product(id=$id, title=$title, geoName=$geoName, country=$country, price=$price, currency=$currency, itemListName=$itemListName, rating=$rating, tourStartDate=$tourStartDate, tourEndDate=$tourEndDate, tourTime=$tourTime, tourType=$tourType, customerGeo=$customerGeo, passengerCount=$passengerCount, infantCount=$infantCount, childCount=$childCount, youthCount=$youthCount, adultCount=$adultCount, seniorCount=$seniorCount, productGeoId=$productGeoId, index=$index, status=$status, averageRating=$averageRating, duration=$duration, totalReviews=$totalReviews, cgType=$cgType, cgScore=$cgScore, rankerScore=$rankerScore)"
    }
}
