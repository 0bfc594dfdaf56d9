/*
 * Acts as a one-argument callback that passes a relation map to one of thirty DAO fetch methods,
 * always with the stored SQLite connection. The index is fixed at construction, so one instance
 * always reaches the same method. Callers hand in an untyped map, and each branch casts it to the
 * key and value types its method takes. The index and the map's real type must therefore agree.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Hands the given relation map to the DAO method selected by [caseIndex]. */
class DaoMapDispatcher(
    private val dao: ConversationEntryConverters,
    private val entity: SQLiteConnection,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    /**
     * Each cast checks only the map's class, because generic arguments are erased. A map of a
     * different class, or a null map, throws at the cast. A map whose values are of the wrong type
     * passes the cast here.
     */
    override fun invoke(map: Any?) {
        // Any index outside 0 to 28, negative ones included, falls to the last branch and fetches
        // review media.
        when (caseIndex) {
            // Single-valued relations take one value per key, as here with one ConversationDao.
            // List-valued relations, such as index 2, take a list per key.
            0 -> dao.fetchConversation(entity, map as ArrayMapStore<String, ConversationDao>)
            1 -> dao.fetchBookingRequirements(entity, map as ArrayMapStore<String, List<BookingRequirementEntityConverters>>)
            2 -> dao.fetchConversationMessages(entity, map as ArrayMapStore<String, List<ConversationMessageDao>>)
            3 -> dao.fetchConversationMessageSeenBy(entity, map as ArrayMapStore<String, List<ConversationMessageSeenByDao>>)
            // Indices 1 and 4 cast to the same map type, so swapping them would still pass the
            // cast but call the other fetch. The same holds for 6 and 8, 7 and 13, 9 and 25, 10
            // and 23, and 11 and 27.
            4 -> dao.fetchBookingRequirementGroups(entity, map as ArrayMapStore<String, List<BookingRequirementEntityConverters>>)
            5 -> dao.fetchBookings(entity, map as ArrayMapStore<String, List<BookingDao>>)
            6 -> dao.fetchDeliveryPickupLocation(entity, map as ArrayMapStore<String, DeliveryPickupLocationDao>)
            7 -> dao.fetchReferencedUsers(entity, map as ArrayMapStore<String, List<ReferencedUserDao>>)
            8 -> dao.fetchDeliveryLocation(entity, map as ArrayMapStore<String, DeliveryPickupLocationDao>)
            9 -> dao.fetchBookingRequirement(entity, map as ArrayMapStore<String, BookingRequirementEntityConverters>)
            10 -> dao.fetchBookingSupplier(entity, map as ArrayMapStore<String, BookingSupplierEntityConverters>)
            11 -> dao.fetchBookingTraveller(entity, map as ArrayMapStore<String, BookingTravellerEntity>)
            12 -> dao.fetchBookingVoucherContent(entity, map as ArrayMapStore<String, BookingVoucherContentEntityConverters>)
            13 -> dao.fetchReferencedUserList(entity, map as ArrayMapStore<String, List<ReferencedUserDao>>)
            14 -> dao.fetchBookingCustomerNotices(entity, map as ArrayMapStore<String, List<BookingCustomerNoticesDao>>)
            15 -> dao.fetchDeliveryOptions(entity, map as ArrayMapStore<String, BookingLineItemDeliveryOptionsEntityConverters>)
            16 -> dao.fetchServicePriceVersions(entity, map as ArrayMapStore<String, List<ServicePriceVersionEntity>>)
            // Indices 17, 21 and 26 expect a LongKeyMap instead of an ArrayMapStore.
            17 -> dao.fetchExperienceDetails(entity, map as LongKeyMap<ExperienceDetailsEntity>)
            18 -> dao.fetchReviewPartnerMetadata(entity, map as ArrayMapStore<String, ReviewPartnerMetadataDao>)
            19 -> dao.fetchReviewChangelogs(entity, map as ArrayMapStore<String, List<ReviewChangelogDao>>)
            // Index 20 is the only branch whose values are lists of lists.
            20 -> dao.fetchBrandedContentAssets(entity, map as ArrayMapStore<String, List<List<BrandedContentAssetEntity>>>)
            21 -> dao.fetchBookingById(entity, map as LongKeyMap<BookingEntity>)
            22 -> dao.fetchConversationServicePriceVersion(entity, map as ArrayMapStore<String, ConversationServicePriceVersionEntity>)
            23 -> dao.fetchBookingSupplierDetails(entity, map as ArrayMapStore<String, BookingSupplierEntityConverters>)
            24 -> dao.fetchRequiredFlightInfo(entity, map as ArrayMapStore<String, List<BookingRequiredFlightInfoDao>>)
            25 -> dao.fetchBookingRequirementDetails(entity, map as ArrayMapStore<String, BookingRequirementEntityConverters>)
            26 -> dao.fetchWeatherForecasts(entity, map as LongKeyMap<List<WeatherForecastsEntity>>)
            27 -> dao.fetchBookingTravellerDetails(entity, map as ArrayMapStore<String, BookingTravellerEntity>)
            28 -> dao.fetchDeliveryOptionLists(entity, map as ArrayMapStore<String, List<BookingLineItemDeliveryOptionsEntityConverters>>)
            else -> dao.fetchReviewMedia(entity, map as ArrayMapStore<String, ReviewMediaConverters>)
        }
    }
}
