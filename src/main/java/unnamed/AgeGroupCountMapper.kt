package unnamed

import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

object AgeGroupCountMapper {

    /**
     * The count is copied unchanged; only the age band is converted to an age group.
     */
    fun BookingAgeBandCountAttributes.toAgeGroupCount() = AgeGroupCount(
        count = count,
        group = ageBand.toAgeGroup()
    )

    /** The same mapping in the plain call form the ticket and voucher mappings use. */
    @JvmName("mapAgeGroupCount")
    fun toAgeGroupCount(attributes: BookingAgeBandCountAttributes) = attributes.toAgeGroupCount()
}
