/*
 * Reads and writes DeliveryAcknowledgeEntriesRequest as a JSON object with a single "acks" array,
 * passing the whole array to a List adapter that Moshi builds for AcknowledgementEntry elements.
 * conversationId is transient, so it is never written. On reading it keeps its default of null,
 * since only acks reaches the constructor.
 */
package com.salesforce.android.smi.remote.internal.dto.request.acknowledgement

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DeliveryAcknowledgeEntriesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryAcknowledgeEntriesRequest>() {
    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("DeliveryAcknowledgeEntriesRequest")
                .append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("acks")

    /**
     * The parameterized List<AcknowledgementEntry> type makes Moshi supply a collection adapter,
     * which handles each element with the adapter it resolves for AcknowledgementEntry.
     */
    private val listOfAcknowledgementEntryAdapter: JsonAdapter<List<AcknowledgementEntry>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            AcknowledgementEntry::class.java
        ), emptySet<Nothing>(), "acks")

    @Volatile
    private var constructorRef: Constructor<DeliveryAcknowledgeEntriesRequest>? = null

    override fun fromJson(reader: JsonReader): DeliveryAcknowledgeEntriesRequest {
        reader.beginObject()
        var acks: List<AcknowledgementEntry>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An empty array gives an empty list and is accepted, and only a JSON null for
                // acks throws here.
                0 -> acks = this.listOfAcknowledgementEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acks", "acks", reader)
            }
        }
        reader.endObject()
        // A body lacking "acks" entirely fails here, after endObject has consumed the object.
        return DeliveryAcknowledgeEntriesRequest(acks = acks ?: throw Util.missingProperty("acks", "acks", reader))
    }

    override fun toJson(writer: JsonWriter, value: DeliveryAcknowledgeEntriesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acks")
        this.listOfAcknowledgementEntryAdapter.toJson(writer, value.acks)
        writer.endObject()
    }
}
