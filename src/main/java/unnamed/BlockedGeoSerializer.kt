/*
 * Serializes BlockedGeo as a structure of two required fields, geo_ids at index 0 and webview_url
 * at index 1. The geo_ids serializer is read lazily from slot 0 of BlockedGeo.childSerializers,
 * while webview_url uses the plain String serializer. Decoding loops over element indices until
 * the decoder signals the end. It records each field it sees as a bit in a mask and passes the
 * mask with the values to BlockedGeo's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object BlockedGeoSerializer : GeneratedSerializer<BlockedGeo> {
  /**
   * The order of the addElement calls fixes the indices used below. false marks both elements as
   * not optional.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.features.domain.models.BlockedGEOsFeature.Geo",
      this, 2).apply {
    addElement("geo_ids", false)
    addElement("webview_url", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = BlockedGeo.childSerializers
    return arrayOf(childSerializers[0].value as KSerializer<*>, String.serializer())
  }

  public override fun deserialize(decoder: Decoder): BlockedGeo {
    val descriptor = descriptor
    var reading = true
    var geoIds: List<*>? = null
    var seenFields = 0
    var webviewUrl: String? = null
    val input = decoder.beginStructure(descriptor)
    val childSerializers = BlockedGeo.childSerializers
    // Fields may arrive in any order. Index -1 ends the loop, and any index other than 0 or 1
    // throws UnknownFieldException.
    while (reading) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          // The geoIds value read so far is passed as the previous value for the decoder to build
          // on.
          geoIds = input.decodeSerializableElement(descriptor, 0, childSerializers[0].value as
              KSerializer<List<*>>, geoIds)
          // Bit 1 stands for geo_ids and bit 2 for webview_url, so input with both fields gives a
          // mask of 3.
          seenFields = seenFields or 1
        }
        1 -> {
          webviewUrl = input.decodeStringElement(descriptor, 1)
          seenFields = seenFields or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // A field missing from the input reaches the constructor as null, with its bit left clear in
    // the mask.
    return BlockedGeo(webviewUrl, seenFields, geoIds)
  }

  public override fun serialize(encoder: Encoder, value: BlockedGeo) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val childSerializers = BlockedGeo.childSerializers
    // Both fields are always written, since neither is optional.
    output.encodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<List<*>>,
        value.geoIds)
    output.encodeStringElement(descriptor, 1, value.webviewUrl)
    output.endStructure(descriptor)
  }
}
