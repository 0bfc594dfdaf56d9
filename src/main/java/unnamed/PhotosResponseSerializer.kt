/*
 * Serializes PhotosResponse as a structure with one required element, media, encoded through
 * MediaSerializer. While decoding, it records in a bitmask which elements were present and passes
 * that mask to the PhotosResponse constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.media.PhotosResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object PhotosResponseSerializer : GeneratedSerializer<PhotosResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.media.PhotosResponse", this, 1).apply {
  		// false marks media as not optional in the descriptor.
  		this.addElement("media", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MediaSerializer)

  override fun deserialize(decoder: Decoder): PhotosResponse {
    var _bitset0: Int
    val compositeDecoder = decoder.beginStructure(descriptor)
    var _media: Media? = null
    var index = 0
    _bitset0 = 0
    loop@while (true) {
      val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)
      index = decodedIndex
      // -1 is the decoder's end-of-structure signal.
      if (index == -1) break@loop
      when (index) {
        0 -> {
          // If the media key repeats, it is decoded with the earlier value passed in as the
          // previous value.
          _media = compositeDecoder.decodeSerializableElement(descriptor, 0, MediaSerializer, _media)
          // Bit 0 records that media was read, so input without media leaves the mask at 0.
          _bitset0 = (_bitset0 or 0x01)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // The mask goes in with media, which is still null if the key never appeared.
    return PhotosResponse(_bitset0, _media)
  }

  override fun serialize(encoder: Encoder, value: PhotosResponse) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeSerializableElement(descriptor, 0, MediaSerializer, value.media)
    compositeEncoder.endStructure(descriptor)
  }
}
