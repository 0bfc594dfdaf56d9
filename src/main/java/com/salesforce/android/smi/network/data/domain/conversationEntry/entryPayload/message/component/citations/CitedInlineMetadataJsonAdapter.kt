/*
 * Converts CitedInlineMetadata to and from JSON with Moshi. It hands the claim to a nullable
 * CitationClaim adapter and the offset to an Int adapter, both fetched once at construction.
 * Reading matches each field name by its index in options, and writing emits both fields in a
 * fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CitedInlineMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CitedInlineMetadata>() {
  /**
   * Index 0 is "claim" and index 1 is "citedLocationOffset"; fromJson's when branches depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("claim", "citedLocationOffset")

  private val nullableCitationClaimAdapter: JsonAdapter<CitationClaim?> =
      moshi.adapter(CitationClaim::class.java, emptySet(), "claim")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "citedLocationOffset")

  public override fun toString(): String = "GeneratedJsonAdapter(CitedInlineMetadata)"

  public override fun fromJson(reader: JsonReader): CitedInlineMetadata {
    var claim: CitationClaim? = null
    var citedLocationOffset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> claim = nullableCitationClaimAdapter.fromJson(reader)
        // A null offset value throws here instead of being stored.
        1 -> citedLocationOffset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("citedLocationOffset", "citedLocationOffset",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields don't fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The claim may stay null when absent, but a missing offset throws; for example,
    // {"claim":null} fails.
    return CitedInlineMetadata(
        claim = claim,
        citedLocationOffset = citedLocationOffset ?: throw Util.missingProperty("citedLocationOffset", "citedLocationOffset", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CitedInlineMetadata?) {
    // Null input throws, so callers must wrap the adapter with nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claim")
    nullableCitationClaimAdapter.toJson(writer, value_.claim)
    writer.name("citedLocationOffset")
    intAdapter.toJson(writer, value_.citedLocationOffset)
    writer.endObject()
  }
}
