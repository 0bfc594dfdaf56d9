/*
 * Turns the booking object of an invitation-URL response into a Booking6 and back, through three
 * adapters in a chain: the outer one settles the type, BookingItemResultFragment reads the
 * fragment's fields, and SharingInfoAdapter reads the nested sharingInfo object. The reader passes
 * through the same object twice, once for the typename and once for the fragment. On writing, the
 * fragment's fields go into the same JSON object as __typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads the GetTravelCompanionInvitationURL query's booking: its __typename, then, when the booking
 * is a BookingItemResult, the `sharingInfo { travelCompanionInvitationUrl }` of that inline fragment.
 * The reader must be buffered (obj(true)), because the fragment is read again from the start.
 */
object BookingFieldsAdapter : Adapter<Booking6> {
    /**
     * Key lists for selectName, which answers 0 when the next key is the list's only entry.
     */
    private val TYPENAME_NAMES = listOf("__typename")
    private val FRAGMENT_NAMES = listOf("sharingInfo")
    private val SHARING_INFO_NAMES = listOf("travelCompanionInvitationUrl")

    /**
     * The loop reads keys while selectName answers 0, so __typename is the only field this pass
     * keeps.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booking6 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField does not return, so typename is non-null by the time the return is reached.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        var onBookingItemResult: InvitationBookingItemResult? = null
        // Any other typename leaves onBookingItemResult null, and only __typename survives in the
        // result.
        if (typename == "BookingItemResult") {
            // Returns to the start of the object so the fragment adapter can scan every key again,
            // including keys the typename loop has already gone past.
            reader.rewind()
            onBookingItemResult = BookingItemResultFragment.fromJson(reader, customScalarAdapters)
        }
        return Booking6(typename!!, onBookingItemResult)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Booking6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written for the fragment, so its sharingInfo key lands beside __typename; a
        // null fragment writes nothing more.
        value.onBookingItemResult?.let { BookingItemResultFragment.toJson(writer, customScalarAdapters, it) }
    }

    private object BookingItemResultFragment : Adapter<InvitationBookingItemResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationBookingItemResult {
            var sharingInfo: InvitationSharingInfo? = null
            while (true) {
                when (reader.selectName(FRAGMENT_NAMES)) {
                    // obj() opens and closes the nested object, and nullable() turns a JSON null
                    // into a null sharingInfo.
                    0 -> sharingInfo = SharingInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InvitationBookingItemResult(sharingInfo)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationBookingItemResult) {
            writer.name("sharingInfo")
            SharingInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sharingInfo)
        }
    }

    private object SharingInfoAdapter : Adapter<InvitationSharingInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationSharingInfo {
            var url: String? = null
            while (true) {
                when (reader.selectName(SHARING_INFO_NAMES)) {
                    // A JSON null here gives an InvitationSharingInfo whose URL is null, not a
                    // missing sharingInfo.
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InvitationSharingInfo(url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationSharingInfo) {
            writer.name("travelCompanionInvitationUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.travelCompanionInvitationUrl)
        }
    }
}
