/*
 * Holds upcoming, past and cancelled booking lists plus two counts, with every field defaulting to
 * an empty list or zero. Serialization goes through BookingsResponseSerializer, which builds
 * instances with the seen-mask constructor and uses the companion's lazy element serializers.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * In the seen-mask constructor, seen0 = 9 (bits 1 and 8) keeps the given upcoming list and
 * pastBookingsCount, while past and cancelled become empty lists and cancelledBookingsCount
 * becomes 0.
 */
@Serializable(with = BookingsResponseSerializer::class)
data class BookingsResponse(
    val upcoming: List<DomainBooking> = emptyList(),
    val past: List<DomainBooking> = emptyList(),
    val cancelled: List<DomainBooking> = emptyList(),
    val pastBookingsCount: Int = 0,
    val cancelledBookingsCount: Int = 0
)
{
    // Used by BookingsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, upcoming: List<*>?, past: List<*>?, cancelled: List<*>?, pastBookingsCount: Int?, cancelledBookingsCount: Int?) : this(
        upcoming = if ((seen0 and 1) == 0) emptyList() else upcoming as List<DomainBooking>,
        past = if ((seen0 and 2) == 0) emptyList() else past as List<DomainBooking>,
        cancelled = if ((seen0 and 4) == 0) emptyList() else cancelled as List<DomainBooking>,
        pastBookingsCount = if ((seen0 and 8) == 0) 0 else pastBookingsCount!!,
        cancelledBookingsCount = if ((seen0 and 0x10) == 0) 0 else cancelledBookingsCount!!,
    )

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but all callers then
     * get the one stored serializer; entries 3 and 4 cover the two Int counts.
     */
    companion object {
        // Element serializers in descriptor order, as BookingsResponseSerializer reads them (it uses 0, 1, 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<DomainBooking>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<DomainBooking>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<DomainBooking>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
        )
    }
}
