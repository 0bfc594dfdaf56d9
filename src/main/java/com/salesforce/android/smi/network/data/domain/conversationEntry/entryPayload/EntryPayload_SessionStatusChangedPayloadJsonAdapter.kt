/*
 * Reads and writes the JSON form of a session status change payload through Moshi. fromJson walks
 * the object once and matches each key against a fixed option list. It hands each value to a
 * per-type adapter fetched from the Moshi instance when this adapter is built. It then builds the
 * payload through the primary constructor, or, when any of the three optional fields was absent,
 * through a reflectively found constructor that takes a bit mask of missing values. The entry type
 * is not a constructor argument and is assigned afterwards, and toJson writes the same ten keys in
 * a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import java.lang.reflect.Constructor
import java.util.UUID
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class EntryPayload_SessionStatusChangedPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.SessionStatusChangedPayload>() {
  public override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.SessionStatusChangedPayload)"

  /**
   * The index of each name here is what selectName returns, so the numbered branches in fromJson
   * depend on this order; reordering or inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sessionId",
      "channelAddressIdentifier", "conversationIdentifier", "sessionStatus", "sessionStartTime",
      "sessionStatusPrev", "sessionEndTime", "sessionEndedByRole", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Reads the JSON key conversationIdentifier into the conversationId property, which is why its
   * missing-property errors carry two different names.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "conversationId")

  private val sessionStatusAdapter: JsonAdapter<SessionStatus> =
      moshi.adapter(SessionStatus::class.java, emptySet(), "sessionStatus")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "sessionStartTime")

  private val nullableSessionStatusAdapter: JsonAdapter<SessionStatus?> =
      moshi.adapter(SessionStatus::class.java, emptySet(), "sessionStatusPrev")

  /**
   * Built from the boxed Long class, so a JSON null for sessionEndTime is returned as null,
   * whereas the primitive-long adapter used for sessionStartTime rejects it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "sessionEndTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionEndedByRole")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  /**
   * Holds the default-filling constructor after its first reflective lookup, so later parses with
   * missing optional fields skip getDeclaredConstructor; Volatile makes the stored reference
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<EntryPayload.SessionStatusChangedPayload>? = null

  public override fun fromJson(reader: JsonReader): EntryPayload.SessionStatusChangedPayload {
    // Starts with every bit set, and reading an optional key clears its bit: 0x40 for
    // sessionStatusPrev, 0x80 for sessionEndTime and 0x100 for sessionEndedByRole. A bit still set
    // afterwards marks a parameter whose default the constructor must supply.
    var localMask0 = -1
    var localId: String? = null
    var localSessionId: String? = null
    var localChannelAddressIdentifier: String? = null
    var localConversationId: UUID? = null
    var localSessionStatus: SessionStatus? = null
    var localSessionStartTime: Long? = null
    var localSessionStatusPrev: SessionStatus? = null
    var localSessionEndTime: Long? = null
    var localSessionEndedByRole: String? = null
    var localSerializableEntryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required key present with a JSON null fails here at once, while a required key
          // missing entirely is caught only after the loop, when the values are passed to a
          // constructor.
          localId = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("id", "id", reader)
        }
        1 -> {
          localSessionId = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("sessionId", "sessionId", reader)
        }
        2 -> {
          localChannelAddressIdentifier = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("channelAddressIdentifier", "channelAddressIdentifier", reader)
        }
        3 -> {
          localConversationId = uUIDAdapter.fromJson(reader) ?: throw Util.missingProperty("conversationId", "conversationIdentifier", reader)
        }
        4 -> {
          localSessionStatus = sessionStatusAdapter.fromJson(reader) ?: throw Util.missingProperty("sessionStatus", "sessionStatus", reader)
        }
        5 -> {
          localSessionStartTime = longAdapter.fromJson(reader) ?: throw Util.missingProperty("sessionStartTime", "sessionStartTime", reader)
        }
        6 -> {
          // An explicit null is kept and still clears the bit, so a key that is present but null
          // yields null rather than the property's default.
          localSessionStatusPrev = nullableSessionStatusAdapter.fromJson(reader)
          localMask0 = localMask0 and 0x40.inv()
        }
        7 -> {
          localSessionEndTime = nullableLongAdapter.fromJson(reader)
          localMask0 = localMask0 and 0x80.inv()
        }
        8 -> {
          localSessionEndedByRole = nullableStringAdapter.fromJson(reader)
          localMask0 = localMask0 and 0x100.inv()
        }
        9 -> {
          localSerializableEntryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.missingProperty("serializableEntryType", "entryType", reader)
        }
        -1 -> {
          // Unknown keys are consumed, name then value, so extra fields in the input are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used;
    // otherwise the synthetic constructor fills in the defaults marked in the mask.
    if (localMask0 == -449) {
      return EntryPayload.SessionStatusChangedPayload(
        id = localId ?: throw Util.missingProperty("id", "id", reader), 
        sessionId = localSessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader), 
        channelAddressIdentifier = localChannelAddressIdentifier ?: throw Util.missingProperty("channelAddressIdentifier", "channelAddressIdentifier", reader), 
        conversationId = localConversationId ?: throw Util.missingProperty("conversationId", "conversationIdentifier", reader), 
        sessionStatus = localSessionStatus ?: throw Util.missingProperty("sessionStatus", "sessionStatus", reader), 
        sessionStartTime = localSessionStartTime ?: throw Util.missingProperty("sessionStartTime", "sessionStartTime", reader), 
        sessionStatusPrev = localSessionStatusPrev,
      sessionEndTime = localSessionEndTime,
      sessionEndedByRole = localSessionEndedByRole).apply {
          // The entry type is a mutable property outside the constructor, so it is set after
          // creation; when the key was absent, the object keeps the value it already holds.
          this.serializableEntryType = localSerializableEntryType ?:
            this.serializableEntryType
      }
    } else {
      // The parameter types must match the declared constructor exactly: primitive long for
      // sessionStartTime, boxed Long for sessionEndTime, then the Int mask and the marker class.
      // Otherwise the lookup throws NoSuchMethodException.
      val localConstructor = this.constructorRef ?: EntryPayload.SessionStatusChangedPayload::class.java.getDeclaredConstructor(String::class.java,
          String::class.java,
          String::class.java,
          UUID::class.java,
          SessionStatus::class.java,
          Long::class.java,
          SessionStatus::class.java,
          Long::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The arguments follow the lookup's order, with the mask in the Int slot and null in the
      // marker slot. Arguments whose bit is still set are replaced by the constructor's defaults.
      return localConstructor.newInstance(
        localId ?: throw Util.missingProperty("id", "id", reader),
        localSessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        localChannelAddressIdentifier ?: throw Util.missingProperty("channelAddressIdentifier", "channelAddressIdentifier", reader),
        localConversationId ?: throw Util.missingProperty("conversationId", "conversationIdentifier", reader),
        localSessionStatus ?: throw Util.missingProperty("sessionStatus", "sessionStatus", reader),
        localSessionStartTime ?: throw Util.missingProperty("sessionStartTime", "sessionStartTime", reader),
        localSessionStatusPrev,
        localSessionEndTime,
        localSessionEndedByRole,
        localMask0,
        null).apply { this.serializableEntryType = localSerializableEntryType ?:
          this.serializableEntryType }
    }
  }

  public override fun toJson(writer: JsonWriter, value: EntryPayload.SessionStatusChangedPayload?) {
    if (value == null) {
      // Only non-null payloads are written, so callers must wrap this adapter with nullSafe() to
      // emit a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written on every call, including the three optional ones; whether a null
    // optional value appears in the output depends on the writer's serializeNulls setting.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("channelAddressIdentifier")
    stringAdapter.toJson(writer, value.channelAddressIdentifier)
    writer.name("conversationIdentifier")
    uUIDAdapter.toJson(writer, value.conversationId)
    writer.name("sessionStatus")
    sessionStatusAdapter.toJson(writer, value.sessionStatus)
    writer.name("sessionStartTime")
    longAdapter.toJson(writer, value.sessionStartTime)
    writer.name("sessionStatusPrev")
    nullableSessionStatusAdapter.toJson(writer, value.sessionStatusPrev)
    writer.name("sessionEndTime")
    nullableLongAdapter.toJson(writer, value.sessionEndTime)
    writer.name("sessionEndedByRole")
    nullableStringAdapter.toJson(writer, value.sessionEndedByRole)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value.serializableEntryType)
    writer.endObject()
  }
}
