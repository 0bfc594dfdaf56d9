package unnamed

import kotlinx.serialization.UnknownFieldException

object BookingsResponseSerializer : StructSerializer {

    /**
     * The order must match the descriptor indices 0–4: three list serializers, then two ints.
     */
    override fun elementSerializers(): Array<ValueSerializer> {
        val childSerializers = BookingsResponse.childSerializers

        return arrayOf(
            childSerializers[0].value as ValueSerializer,
            childSerializers[1].value as ValueSerializer,
            childSerializers[2].value as ValueSerializer,
            IntValueSerializer,
            IntValueSerializer
        )
    }

    override val descriptor: StructDescriptor = run {
        // The field count of 5 must equal the number of addField calls below. deserialize accepts
        // any of the fields being absent.
        val generatedDescriptor =
            GeneratedStructDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingsResponse", this, 5)
        generatedDescriptor.addField("upcoming", true)
        generatedDescriptor.addField("past", true)
        generatedDescriptor.addField("cancelled", true)
        generatedDescriptor.addField("pastBookingsCount", true)
        generatedDescriptor.addField("cancelledBookingsCount", true)
        generatedDescriptor
    }

    override fun deserialize(decoder: ValueDecoder): Any {
        val descriptor = this.descriptor
        val reader = decoder.openStruct(descriptor)
        val childSerializers = BookingsResponse.childSerializers

        // Each field index sets one bit, from bit 0 for upcoming to bit 16 for
        // cancelledBookingsCount. Reading only past and pastBookingsCount gives 2 | 8 = 10. The
        // mask goes to the constructor so that absent fields can be told apart from read ones.
        var seenFields = 0
        var pastBookingsCount = 0
        var cancelledBookingsCount = 0
        var upcoming: List<*>? = null
        var past: List<*>? = null
        var cancelled: List<*>? = null
        var reading = true
        while (reading) {
            val index = reader.nextFieldIndex(descriptor)
            // -1 ends the loop. Any index outside 0–4 throws UnknownFieldException.
            when (index) {
                -1 -> reading = false
                0 -> {
                    upcoming = reader.readNullableField(descriptor, 0, childSerializers[0].value as ValueSerializer, upcoming) as List<*>?
                    seenFields = seenFields or 1
                }
                1 -> {
                    past = reader.readNullableField(descriptor, 1, childSerializers[1].value as ValueSerializer, past) as List<*>?
                    seenFields = seenFields or 2
                }
                2 -> {
                    cancelled = reader.readNullableField(descriptor, 2, childSerializers[2].value as ValueSerializer, cancelled) as List<*>?
                    seenFields = seenFields or 4
                }
                3 -> {
                    pastBookingsCount = reader.readIntField(descriptor, 3)
                    seenFields = seenFields or 8
                }
                4 -> {
                    cancelledBookingsCount = reader.readIntField(descriptor, 4)
                    seenFields = seenFields or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The struct is closed only after every field has been consumed.
        reader.endStruct(descriptor)
        return BookingsResponse(
            seenFields,
            upcoming,
            past,
            cancelled,
            pastBookingsCount,
            cancelledBookingsCount
        )
    }

    override fun serialize(encoder: ValueEncoder, value: Any) {
        val response = value as BookingsResponse
        val descriptor = this.descriptor
        val writer = encoder.openStruct(descriptor)
        val childSerializers = BookingsResponse.childSerializers
        // A field is written when the writer asks for defaults or when it differs from its
        // default, which is an empty list here and 0 for the counts. A null list differs from an
        // empty one, so it is written. A zero count is omitted unless defaults are requested.
        if (writer.shouldWriteDefault(descriptor) || response.upcoming != emptyList<Any?>()) {
            writer.writeNullableField(descriptor, 0, childSerializers[0].value as ValueSerializer, response.upcoming)
        }

        if (writer.shouldWriteDefault(descriptor) || response.past != emptyList<Any?>()) {
            writer.writeNullableField(descriptor, 1, childSerializers[1].value as ValueSerializer, response.past)
        }

        if (writer.shouldWriteDefault(descriptor) || response.cancelled != emptyList<Any?>()) {
            writer.writeNullableField(descriptor, 2, childSerializers[2].value as ValueSerializer, response.cancelled)
        }

        if (writer.shouldWriteDefault(descriptor) || response.pastBookingsCount != 0) {
            // The int writer takes the index first and the descriptor last, unlike the nullable
            // writes.
            writer.writeIntField(3, response.pastBookingsCount, descriptor)
        }
        if (writer.shouldWriteDefault(descriptor) || response.cancelledBookingsCount != 0) {
            writer.writeIntField(4, response.cancelledBookingsCount, descriptor)
        }

        writer.endStruct(descriptor)
    }
}
