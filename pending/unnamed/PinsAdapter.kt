package unnamed

import kotlin.collections.listOf

object PinsAdapter : ResponseAdapter<ThingsToDoMapBlock> {
  val RESPONSE_NAMES = listOf("pins")

  /**
   * pins stays null when the key is absent; the loop ends once selectName returns anything but 0.
   */
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ThingsToDoMapBlock {
    var pins: List<ThingsToDoItem>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pins = Items.obj(true).list().nullable().read(reader, customScalarAdapters)
        else -> break
      }
    }
    return ThingsToDoMapBlock(pins = pins)
  }

  /**
   * Always writes the pins key, null included.
   */
  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ThingsToDoMapBlock) {
    writer.name("pins")
    Items.obj(true).list().nullable().write(writer, customScalarAdapters, value.pins)
  }

}
