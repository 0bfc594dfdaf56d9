package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.media.PhotosResponse
import kotlinx.serialization.UnknownFieldException

public object PhotosResponseSerializer : cw8<PhotosResponse> {
  /**
   * One element, "media", marked not optional.
   */
  override val descriptor: fhh = fhe("com.velvizo.android.viatorql.dtos.media.PhotosResponse", this, 1).apply {
  		this.j("media", false)
  }

  override fun b(): Array<Serializer<*>> = arrayOf(MediaSerializer)

  override fun deserialize(decoder: r16): PhotosResponse {
    var _bitset0: Int
    val compositeDecoder = decoder.c(descriptor)
    var _media: Media? = null
    var index = 0
    _bitset0 = 0
    loop@while (true) {
      // An index of -1 means the input holds no more elements.
      val decodedIndex = compositeDecoder.decodeElementIndex(descriptor)
      index = decodedIndex
      if (index == -1) break@loop
      when (index) {
        0 -> {
          _media = compositeDecoder.decodeSerializableElement(descriptor, 0, MediaSerializer, _media)
          // Bit 0x01 records that media was read; the constructor receives the bitset to tell
          // which fields were present.
          _bitset0 = (_bitset0 or 0x01)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Ends the structure only after every element has been read.
    compositeDecoder.endStructure(descriptor)
    return PhotosResponse(_bitset0, _media)
  }

  override fun serialize(encoder: ValueEncoder, value: PhotosResponse) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.writeMessage(descriptor, 0, MediaSerializer, value.media)
    compositeEncoder.finishMessage(descriptor)
  }
}
