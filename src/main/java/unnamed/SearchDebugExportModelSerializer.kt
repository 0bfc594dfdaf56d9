/*
 * A kotlinx.serialization serializer for SearchDebugExportModel with six elements, none marked
 * optional. serialize writes them in index order and takes the serializers for elements 0 and 4
 * from the model's childSerializers. deserialize accepts elements in any order, sets one mask bit
 * per element read, and passes the mask with the values to the model's constructor.
 * childSerializers lists the same per-element serializers, with element 4 made nullable.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.SearchPropertyDebugExportModel as DebugProperties

object SearchDebugExportModelSerializer : GeneratedSerializer<SearchDebugExportModel> {

    /**
     * The order of addElement calls fixes each element's index used in serialize and deserialize,
     * and the count 6 must match the number of calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.ttd.data.model.SearchDebugExportModel", this, 6)
            .apply {
                addElement("availablePipelines", false)
                addElement("pipelineId", false)
                addElement("executionTime", false)
                addElement("properties", false)
                addElement("results", false)
                addElement("searchTerm", false)
            }

    override fun serialize(encoder: Encoder, value: SearchDebugExportModel) {
        val output = encoder.beginStructure(descriptor)
        // childSerializers is indexed by element position; only entries 0 and 4 are used, each
        // unwrapped through value.
        val typeParamsSerializers = SearchDebugExportModel.childSerializers
        output.encodeSerializableElement(descriptor, 0, typeParamsSerializers[0].value, value.availablePipelines)
        output.encodeStringElement(descriptor, 1, value.pipelineId)
        output.encodeSerializableElement(descriptor, 2, ExecutionTimeExportModelSerializer, value.executionTime)
        output.encodeSerializableElement(descriptor, 3, DebugPropertiesSerializer, value.properties)
        // results may be null, so it goes through the nullable encoder while the other five
        // elements are written as non-null.
        output.encodeNullableSerializableElement(descriptor, 4, typeParamsSerializers[4].value, value.results)
        output.encodeStringElement(descriptor, 5, value.searchTerm)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SearchDebugExportModel {
        val input = decoder.beginStructure(descriptor)
        val typeParamsSerializers = SearchDebugExportModel.childSerializers
        // Each local holds one element until the loop ends, and an element that never appears
        // stays null.
        var items: Any? = null
        var vendorRiskLevelSeverity: String? = null
        var item: ExecutionTimeExportModel? = null
        var positionData: DebugProperties? = null
        var legalDisclaimer: Any? = null
        var type: String? = null
        // Bit i is set when element i is read. A payload with only pipelineId and searchTerm
        // yields 0x2 | 0x20 = 0x22, and one with all six yields 0x3F.
        var mask = 0
        var popularBadge = true
        // The loop ends only when decodeElementIndex returns DECODE_DONE, and any index outside
        // 0..5 throws UnknownFieldException.
        while (popularBadge) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> popularBadge = false
                0 -> {
                    // The earlier value is passed as the old value, so a repeated element is
                    // decoded against what was already read.
                    items = input.decodeSerializableElement(descriptor, 0, typeParamsSerializers[0].value, items)
                    mask = mask or 0x1
                }
                1 -> {
                    vendorRiskLevelSeverity = input.decodeStringElement(descriptor, 1)
                    mask = mask or 0x2
                }
                2 -> {
                    item = input.decodeSerializableElement(descriptor, 2, ExecutionTimeExportModelSerializer, item)
                    mask = mask or 0x4
                }
                3 -> {
                    positionData = input.decodeSerializableElement(descriptor, 3, DebugPropertiesSerializer, positionData)
                    mask = mask or 0x8
                }
                4 -> {
                    legalDisclaimer = input.decodeNullableSerializableElement(descriptor, 4, typeParamsSerializers[4].value, legalDisclaimer)
                    mask = mask or 0x10
                }
                5 -> {
                    type = input.decodeStringElement(descriptor, 5)
                    mask = mask or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Elements 0 and 4 are held as Any? and cast back to List here, and the mask goes first so
        // the constructor receives which elements were present.
        return SearchDebugExportModel(mask, items as List<*>?, vendorRiskLevelSeverity, item, positionData, legalDisclaimer as List<*>?, type)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParamsSerializers = SearchDebugExportModel.childSerializers
        // Element 4 is wrapped with nullable to match the nullable encode and decode of results,
        // and the cast to KSerializer<Any> only satisfies that call's type.
        return arrayOf<KSerializer<*>>(
            typeParamsSerializers[0].value,
            StringSerializer,
            ExecutionTimeExportModelSerializer,
            DebugPropertiesSerializer,
            (typeParamsSerializers[4].value as KSerializer<Any>).nullable,
            StringSerializer
        )
    }
}
