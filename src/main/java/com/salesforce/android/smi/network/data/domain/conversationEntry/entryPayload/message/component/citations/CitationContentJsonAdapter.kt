/*
 * Reads and writes CitationContent, whose only key is citations, a list whose elements go through
 * the Citation adapter that Moshi supplies. fromJson clears bit 0 of a mask when the key appears.
 * With the key present it calls the constructor directly. With it absent it calls the defaults
 * constructor by reflection, so citations becomes the declared empty list.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CitationContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CitationContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("citations")

  /**
   * Built from a parameterized List<Citation> type so that Moshi resolves the element adapter.
   */
  private val listOfCitationAdapter: JsonAdapter<List<Citation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Citation::class.java),
      emptySet<Annotation>(), "citations")

  @Volatile
  private var constructorRef: Constructor<CitationContent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CitationContent)"

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): CitationContent {
    var citations: List<Citation>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          citations = listOfCitationAdapter.fromJson(reader)
          // An explicit null throws here; only a missing key falls back to the empty-list default.
          if (citations == null) {
            throw Util.unexpectedNull("citations", "citations", reader)
          }
          mask = mask and (0xffffffff - 1).toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"citations":[]} leaves mask at 0xfffffffe and takes the direct branch; {} leaves
    // it at -1, so bit 0 stays set and the default applies.
    return if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CitationContent(citations!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructorRef: Constructor<CitationContent>? = this.constructorRef ?:
      CitationContent::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      localConstructorRef!!.newInstance(citations, mask, null)
    }
  }

  /**
   * Always writes the citations key, even for an empty list.
   */
  override fun toJson(writer: JsonWriter, value_: CitationContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("citations")
    listOfCitationAdapter.toJson(writer, value_.citations)
    writer.endObject()
  }
}
