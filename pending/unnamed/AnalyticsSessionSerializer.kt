package unnamed

import kotlin.Lazy
import kotlin.time.Instant
import kotlinx.serialization.UnknownFieldException

object AnalyticsSessionSerializer: cw8<AnalyticsSession> {
    private val descriptor: fhh

    init {
        // Both the serial name and the element count of 2 must stay matched with the two j calls
        // below.
        var serialDescriptor = fhe("com.velvizo.kmm.analytics.data.models.AnalyticsSession", this, 2);

        // false marks id as required; timestamp below is required as well.
        serialDescriptor.j("id", false);
        serialDescriptor.j("timestamp", false);
        descriptor = serialDescriptor
    }

    override fun a(): Array<efa<*>> {
        return Base.emptySerializers
    }
    override fun getDescriptor(): fhh {
        return descriptor
    }
    override fun b(): Array<efa<*>> {
        var serializers: Array<Lazy<efa<*>>> = AnalyticsSession.childSerializers
        // Array positions must match the element indices: 0 for id, 1 for timestamp.
        return arrayOf<efa<*>>(
                StringSerializer2.instance,
                serializers[1].value
        )
    }
    override fun deserialize(decoder: r16): AnalyticsSession {
        var pluginGeneratedSerialDescriptor = descriptor
        var input = decoder.c(pluginGeneratedSerialDescriptor);
        var serializers: Array<Lazy<efa<*>>> = AnalyticsSession.childSerializers
        var reading = true
        var id: String? = null
        var instant: Instant? = null
        var seen = 0
        while (reading) {
            // -1 ends decoding. Elements may arrive in any order, and seen records which ones were
            // read: bit 1 for id, bit 2 for timestamp.
            var index: Int = input.w(pluginGeneratedSerialDescriptor)
            if (index != -1) {
                if (index == 0) {
                    id = input.i(pluginGeneratedSerialDescriptor, 0)
                    seen = seen or 1
                } else if (index != 1) {
                    // Any index other than 0 or 1 is rejected instead of skipped.
                    throw UnknownFieldException(index)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    instant = input.y(pluginGeneratedSerialDescriptor, 1, serializers[1].value as efa<Instant>, instant) as Instant?
                    seen = seen or 2
                }
            } else {
                reading = false
            }
        }
        input.b(pluginGeneratedSerialDescriptor)
        // seen is passed along so the constructor can tell which fields were present.
        return AnalyticsSession(seen, id, instant)
    }

    override fun serialize(encoder: p07, value: AnalyticsSession) {
        var pluginGeneratedSerialDescriptor = descriptor
        var output = encoder.c(pluginGeneratedSerialDescriptor);
        var serializers: Array<Lazy<efa<*>>> = AnalyticsSession.childSerializers
        // Fields are written in index order, and both are always written.
        output.p(pluginGeneratedSerialDescriptor, 0, value.id)
        @Suppress("UNCHECKED_CAST")
        output.k(pluginGeneratedSerialDescriptor, 1, serializers[1].value as efa<Instant>, value.timestamp)
        output.b(pluginGeneratedSerialDescriptor)
    }

}
