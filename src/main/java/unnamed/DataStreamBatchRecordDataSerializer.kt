package unnamed

import kotlinx.serialization.KSerializer

/** DataStreamBatchRecordData's serializer (the one the serialization plugin makes), under the name SerializerHolder2 reads. */
object DataStreamBatchRecordDataSerializer : KSerializer<DataStreamBatchRecordData> by DataStreamBatchRecordData.serializer() {
    @JvmField val instance: DataStreamBatchRecordDataSerializer = this
}
