/*
 * Converts Metadata to and from a 12-element structure with kotlinx.serialization. The descriptor
 * fixes each element's wire name, and the same index is used in the descriptor, childSerializers,
 * deserialize and serialize. Deserialize accepts elements in whatever order the decoder reports
 * them and records each index it sees as a bit in a mask. It then passes that mask, together with
 * the collected values, to the Metadata constructor. Serialize always writes all twelve elements
 * in index order. Adding or moving a field therefore means changing that index in all four places
 * together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.ArrayListSerializer

@OptIn(InternalSerializationApi::class)
public object MetadataSerializer : GeneratedSerializer<Metadata> {

	/**
	 * The second argument false marks every one of the twelve elements as not optional. Their
	 * order here defines indexes 0 to 11.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.Metadata", MetadataSerializer, 12).apply {
			
			addElement("app_sku", false)
			
			addElement("build_protection", false)
			
			addElement("emulator_score", false)
			
			addElement("emulator_name", false)
			
			addElement("sdk_version", false)
			
			addElement("inauthenticate_sdk_version", false)
			
			addElement("pid", false)
			
			addElement("device_info", false)
			
			addElement("transaction_id", false)
			
			addElement("instruction_set_impact", false)
			
			addElement("local_log_config", false)
			
			addElement("api_stats", false)
			
	}

	/**
	 * Serializers are listed by element index. Indexes 0, 3, 8, 9, 10 and 11 are nullable, and 6
	 * and 7 are non-null lists, matching how serialize writes them.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer(),
			Int.serializer(), String.serializer().nullable, String.serializer(), String.serializer(),
			ArrayListSerializer(NameValuePairSerializer), ArrayListSerializer(NameValuePairSerializer),
			String.serializer().nullable, DisabledLogsSerializer.nullable, ArrayListSerializer(String.serializer()).nullable,
			ArrayListSerializer(NameValuePairSerializer).nullable)

	override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

	override fun deserialize(decoder: Decoder): Metadata {
	// Bit i is set when element i is read. For example, input with only elements 0 and 2 gives 1
	// or 4 = 5.
	var seenFields = 0
		var appId: String? = null
		var buildProtection: String? = null
		// An Int cannot start as null, so an absent emulator_score stays 0. Every other local
		// stays null until its element arrives.
		var emulatorScore: Int = 0
		var emulatorName: String? = null
		var sdkVersion: String? = null
		var inauthenticateSdkVersion: String? = null
		var processIds: List<NameValuePair>? = null
		var deviceInfo: List<NameValuePair>? = null
		var transactionId: String? = null
		var instructionSetImpact: DisabledLogs? = null
		var localLogConfig: List<String>? = null
		var apiStats: List<NameValuePair>? = null
		val inp = decoder.beginStructure(descriptor)
	// decodeElementIndex returns the next element index present in the input, or DECODE_DONE once
	// the structure is exhausted.
	while(true) {
	val index = inp.decodeElementIndex(descriptor)

	// An index outside 0 to 11 raises UnknownFieldException instead of being skipped.
	when(index) {
	CompositeDecoder.DECODE_DONE -> {
		break
	}
	0 -> {
		// The value read so far is passed as the previous value, so a repeated key is handed both
		// its old and new values.
		appId = inp.decodeNullableSerializableElement(descriptor, 0, String.serializer(), appId)
		seenFields = seenFields or 1
	}
	1 -> {
		// Strings at indexes 1, 4 and 5 are read as plain non-null strings.
		buildProtection = inp.decodeStringElement(descriptor, 1)
		seenFields = seenFields or 2
	}
	2 -> {
		emulatorScore = inp.decodeIntElement(descriptor, 2)
		seenFields = seenFields or 4
	}
	3 -> {
		emulatorName = inp.decodeNullableSerializableElement(descriptor, 3, String.serializer(), emulatorName)
		seenFields = seenFields or 8
	}
	4 -> {
		sdkVersion = inp.decodeStringElement(descriptor, 4)
		seenFields = seenFields or 16
	}
	5 -> {
		inauthenticateSdkVersion = inp.decodeStringElement(descriptor, 5)
		seenFields = seenFields or 32
	}
	6 -> {
		processIds = inp.decodeSerializableElement(descriptor, 6, ArrayListSerializer(NameValuePairSerializer), processIds)
		seenFields = seenFields or 64
	}
	7 -> {
		deviceInfo = inp.decodeSerializableElement(descriptor, 7, ArrayListSerializer(NameValuePairSerializer), deviceInfo)
		seenFields = seenFields or 128
	}
	8 -> {
		transactionId = inp.decodeNullableSerializableElement(descriptor, 8, String.serializer(), transactionId)
		seenFields = seenFields or 256
	}
	9 -> {
		instructionSetImpact = inp.decodeNullableSerializableElement(descriptor, 9, DisabledLogsSerializer, instructionSetImpact)
		seenFields = seenFields or 512
	}
	10 -> {
		localLogConfig = inp.decodeNullableSerializableElement(descriptor, 10, ArrayListSerializer(String.serializer()), localLogConfig)
		seenFields = seenFields or 1024
	}
	11 -> {
		apiStats = inp.decodeNullableSerializableElement(descriptor, 11, ArrayListSerializer(NameValuePairSerializer), apiStats)
		seenFields = seenFields or 2048
	}
	else -> throw UnknownFieldException(index)
	}
	}

		// endStructure must run after the loop so the decoder can close the structure it opened at
		// beginStructure.
		inp.endStructure(descriptor)
	// The mask comes first so the constructor can tell which elements were missing from the input.
	return Metadata(seenFields, appId, buildProtection, emulatorScore, emulatorName, sdkVersion, inauthenticateSdkVersion, processIds, deviceInfo, transactionId, instructionSetImpact, localLogConfig, apiStats)
	}

	/**
	 * Every element is written even when its value is null. Nullable ones go through nullable
	 * encoders, and indexes 1, 2, 4 and 5 use the primitive encoders.
	 */
	override fun serialize(encoder: Encoder, value: Metadata) {
	  val output = encoder.beginStructure(descriptor)
	output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.appId)
	output.encodeStringElement(descriptor, 1, value.buildProtection)
	output.encodeIntElement(descriptor, 2, value.emulatorScore)
	output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.emulatorName)
	output.encodeStringElement(descriptor, 4, value.sdkVersion)
	output.encodeStringElement(descriptor, 5, value.inauthenticateSdkVersion)
	// Element pid is written from property pid, which deserialize fills through the constructor
	// argument it calls processIds.
	output.encodeSerializableElement(descriptor, 6, ArrayListSerializer(NameValuePairSerializer), value.pid)
	output.encodeSerializableElement(descriptor, 7, ArrayListSerializer(NameValuePairSerializer), value.deviceInfo)
	output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.transactionId)
	output.encodeNullableSerializableElement(descriptor, 9, DisabledLogsSerializer, value.instructionSetImpact)
	output.encodeNullableSerializableElement(descriptor, 10, ArrayListSerializer(String.serializer()), value.localLogConfig)
	output.encodeNullableSerializableElement(descriptor, 11, ArrayListSerializer(NameValuePairSerializer), value.apiStats)
	output.endStructure(descriptor)
	  }

}
