/*
 * Serializes MenuSection as a structure of three optional nullable elements, applications, apps
 * and dexApps, the first through DeltaApplicationsSerializer and the other two through
 * DeltaAppsSerializer. deserialize takes elements in any order until DECODE_DONE, sets one bit per
 * index read, and passes that mask with the values to MenuSection's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object GroupDeltasSerializer : GeneratedSerializer<MenuSection> {
    /**
     * Each element is added as optional, so an element absent from the input is not an error while
     * decoding.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.inmobile.sse.models.ResponseDelta.GroupDeltas", this, 3).apply {
            addElement("applications", true)
            addElement("apps", true)
            addElement("dexApps", true)
        }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: MenuSection) {
        val output = encoder.beginStructure(descriptor)
        // A null element is left out of the output unless the encoder asks for defaults to be
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.applications != null) output.encodeNullableSerializableElement(descriptor, 0, DeltaApplicationsSerializer, value.applications)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.apps != null) output.encodeNullableSerializableElement(descriptor, 1, DeltaAppsSerializer, value.apps)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.dexApps != null) output.encodeNullableSerializableElement(descriptor, 2, DeltaAppsSerializer, value.dexApps)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): MenuSection {
        var applications: DeltaApplications? = null
        var apps: DeltaApps? = null
        var dexApps: DeltaApps? = null
        var flag = true
        var index = 0
        val inputClass = decoder.beginStructure(descriptor)
        while (flag) {
            // Any index outside 0 to 2 throws UnknownFieldException, and elements never seen stay
            // null.
            when (val decodeElementIndex = inputClass.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                // Each read ORs in its own bit, so reading applications and then dexApps leaves
                // index at 0x5.
                0 -> { applications = inputClass.decodeNullableSerializableElement(descriptor, 0, DeltaApplicationsSerializer, applications); index = index or 0x1 }
                1 -> { apps = inputClass.decodeNullableSerializableElement(descriptor, 1, DeltaAppsSerializer, apps); index = index or 0x2 }
                2 -> { dexApps = inputClass.decodeNullableSerializableElement(descriptor, 2, DeltaAppsSerializer, dexApps); index = index or 0x4 }
                else -> throw kotlinx.serialization.UnknownFieldException(decodeElementIndex)
            }
        }
        inputClass.endStructure(descriptor)
        return MenuSection(index, applications, apps, dexApps)
    }

    /**
     * The order and nullability match element indices 0 to 2 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DeltaApplicationsSerializer.nullable, DeltaAppsSerializer.nullable, DeltaAppsSerializer.nullable)
}
