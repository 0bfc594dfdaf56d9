/*
 * kotlinx.serialization serializer for RecentVisit with eight elements in a fixed index order. The
 * descriptor is built once in init and shared by serialize and deserialize. Element index i means
 * the same field in the descriptor, in childSerializers, in each encode and decode call, and as
 * the bit 1 shl i in the presence mask. Reordering any of these without the others corrupts the
 * data.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.viatorql.dtos.shared.RecentVisit
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object RecentVisitSerializer :
    GeneratedSerializer<RecentVisit> {
    /**
     * Assigned only in init. It lists eight elements by name, all flagged as required.
     */
    override val descriptor: SerialDescriptor

    /**
     * Position in this array is the element index. Indices 4 to 6 are wrapped as nullable to match
     * the encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        AppliedFiltersSerializer,
    )

    override fun deserialize(decoder: Decoder): RecentVisit {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)

        // Bit i is set once element i has been read. If only attractionId and name arrive, the
        // mask is 0x1 or 0x8 = 0x9, and RecentVisit's constructor receives it together with the
        // values.
        var mask = 0
        var attractionId: String? = null
        var destinationId: String? = null
        var searchTerm: String? = null
        var name: String? = null
        var parentName: String? = null
        var productCount: Int? = null
        var roundedProductCount: String? = null
        var appliedFilters: AppliedFilters? = null
        // Elements can arrive in any order and are read until the decoder returns -1, meaning
        // done. A repeated index overwrites the earlier value.
        var reading = true

        while (reading) {
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    attractionId = composite.decodeStringElement(desc, 0)
                    mask = mask or 0x1
                }
                1 -> {
                    destinationId = composite.decodeStringElement(desc, 1)
                    mask = mask or 0x2
                }
                2 -> {
                    searchTerm = composite.decodeStringElement(desc, 2)
                    mask = mask or 0x4
                }
                3 -> {
                    name = composite.decodeStringElement(desc, 3)
                    mask = mask or 0x8
                }
                4 -> {
                    // The earlier value is passed in as the previous value, which the decoder may
                    // use when the same element appears again.
                    parentName = composite.decodeNullableSerializableElement(desc, 4, StringSerializer, parentName) as String?
                    mask = mask or 0x10
                }
                5 -> {
                    productCount = composite.decodeNullableSerializableElement(desc, 5, IntSerializer, productCount) as Int?
                    mask = mask or 0x20
                }
                6 -> {
                    roundedProductCount = composite.decodeNullableSerializableElement(desc, 6, StringSerializer, roundedProductCount) as String?
                    mask = mask or 0x40
                }
                7 -> {
                    appliedFilters = composite.decodeSerializableElement(desc, 7, AppliedFiltersSerializer, appliedFilters)
                            as AppliedFilters?
                    mask = mask or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must come after the loop, so the format can finish reading the structure.
        composite.endStructure(desc)
        return RecentVisit(mask, attractionId, destinationId, searchTerm, name, parentName, productCount, roundedProductCount, appliedFilters)
    }

    /**
     * Every element is written in index order on each call, including the nullable ones 4 to 6, so
     * output never leaves a field out.
     */
    public override fun serialize(encoder: Encoder, value: RecentVisit) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.attractionId)
        composite.encodeStringElement(desc, 1, value.destinationId)
        composite.encodeStringElement(desc, 2, value.searchTerm)
        composite.encodeStringElement(desc, 3, value.name)
        composite.encodeNullableSerializableElement(desc, 4, StringSerializer, value.parentName)
        composite.encodeNullableSerializableElement(desc, 5, IntSerializer, value.productCount)
        composite.encodeNullableSerializableElement(desc, 6, StringSerializer, value.roundedProductCount)
        composite.encodeSerializableElement(desc, 7, AppliedFiltersSerializer, value.appliedFilters)
        composite.endStructure(desc)
    }

    init {
        // The serial name is the DTO's fully qualified name, and the element count of 8 has to
        // equal the number of addElement calls below.
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.shared.RecentVisit",
            this,
            8,
        )
        // The second argument marks the element as not optional, so a format treats it as
        // required.
        generatedDescriptor.addElement(
            "attractionId",
            false,
        )
        generatedDescriptor.addElement(
            "destinationId",
            false,
        )
        generatedDescriptor.addElement(
            "searchTerm",
            false,
        )
        generatedDescriptor.addElement(
            "name",
            false,
        )
        generatedDescriptor.addElement(
            "parentName",
            false,
        )
        generatedDescriptor.addElement(
            "productCount",
            false,
        )
        generatedDescriptor.addElement(
            "roundedProductCount",
            false,
        )
        generatedDescriptor.addElement(
            "appliedFilters",
            false,
        )
        descriptor = generatedDescriptor
    }
}
