package unnamed

import kotlin.collections.listOf

object PhotoResponseAdapter : ResponseAdapter<Photo> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photo {
    var typename: String? = null
    while (true) {
      // The loop ends at the first name not in RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = REQUEST_DATA_SCHEMA.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter read the same object from its start, including the
    // __typename already consumed above.
    reader.rewind()
    val photoFragment = PhotoFragmentAdapter.read(reader, customScalarAdapters)
    return Photo(typename, photoFragment)
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Photo) {
    writer.name("__typename")
    REQUEST_DATA_SCHEMA.stringAdapter.write(writer, customScalarAdapters, value.typename)
    PhotoFragmentAdapter.RESPONSE_NAMES
    PhotoFragmentAdapter.write(writer, customScalarAdapters, value.photoFragment)
  }
}
