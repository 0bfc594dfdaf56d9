/*
 * Reads and writes InMobileConfig through kotlinx.serialization. The descriptor lists eight named
 * elements, and childSerializers gives one serializer per element in the same index order.
 * deserialize walks the decoder's element indices into local variables, and serialize hands the
 * value to InMobileConfig.writeSelf. Element order is the shared contract: index i in the
 * descriptor, in childSerializers and in the when branches of deserialize must all name the same
 * field, so adding or moving a field means changing all three together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

public object InMobileConfigSerializer : GeneratedSerializer<InMobileConfig> {

	/**
	 * The element count of 8 must match the addElement calls below. accountID and serverKeys are
	 * added as required and the other six as optional, so a format may leave the optional ones out
	 * of its input.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.InMobileConfig", this, 8).apply {
		addElement("accountID", isOptional = false)
		addElement("serverKeys", isOptional = false)
		addElement("appID", isOptional = true)
		addElement("advertisingID", isOptional = true)
		addElement("registerURL", isOptional = true)
		addElement("logURL", isOptional = true)
		addElement("sigListUpdateInterval", isOptional = true)
		addElement("burstURL", isOptional = true)
	}

	/**
	 * Entries follow the descriptor indices. Index 1 uses InMobileServerKeysSerializer and index 6
	 * is a nullable Int; indices 2 to 7 are all nullable, and the others are Strings.
	 */
	public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		StringSerializer,
		InMobileServerKeysSerializer,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		IntSerializer.nullable,
		StringSerializer.nullable
	)

	public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

	public override fun deserialize(decoder: Decoder): InMobileConfig = decoder.decodeStructure(descriptor) {
		// flag records which elements were read: branch i sets bit 1 shl i. For example, an input
		// holding only accountID and logURL ends with flag = 0x01 or 0x20 = 0x21.
		var flag = 0
		var accountid: String? = null
		var serverkeys: InMobileServerKeys? = null
		var appid: String? = null
		var advertisingid: String? = null
		var registerurl: String? = null
		var logurl: String? = null
		var sigListUpdateInterval: Int? = null
		var burstURL: String? = null
		// Despite its name, done stays true while decoding continues; DECODE_DONE sets it false to
		// end the loop.
		var done = true
		while (done) {
			when (val index = decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> done = false
				0 -> {
					accountid = decodeStringElement(descriptor, 0)
					flag = flag or 0x00000001
				}
				1 -> {
					// The current serverkeys is passed as the previous value, so a repeated key
					// gives the serializer the earlier result.
					serverkeys = decodeSerializableElement(descriptor, 1, InMobileServerKeysSerializer, serverkeys)
					flag = flag or 0x00000002
				}
				2 -> {
					appid = decodeNullableSerializableElement(descriptor, 2, StringSerializer, appid)
					flag = flag or 0x000000004
				}
				3 -> {
					advertisingid = decodeNullableSerializableElement(descriptor, 3, StringSerializer, advertisingid)
					flag = flag or 0x000000008
				}
				4 -> {
					registerurl = decodeNullableSerializableElement(descriptor, 4, StringSerializer, registerurl)
					flag = flag or 0x00000010
				}
				5 -> {
					logurl = decodeNullableSerializableElement(descriptor, 5, StringSerializer, logurl)
					flag = flag or 0x00000020
				}
				6 -> {
					sigListUpdateInterval = decodeNullableSerializableElement(descriptor, 6, IntSerializer, sigListUpdateInterval)
					flag = flag or 0x00000040
				}
				7 -> {
					burstURL = decodeNullableSerializableElement(descriptor, 7, StringSerializer, burstURL)
					flag = flag or 0x00000080
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// Elements that never appeared reach the constructor as null, with their bits clear in
		// flag.
		InMobileConfig(flag, accountid, serverkeys, appid, advertisingid, registerurl, logurl, sigListUpdateInterval, burstURL)
	}

	/**
	 * The structure is written inside encodeStructure, which ends the structure after writeSelf
	 * returns.
	 */
	public override fun serialize(encoder: Encoder, value: InMobileConfig) = encoder.encodeStructure(descriptor) {
		InMobileConfig.writeSelf(value, this, descriptor)
	}

}
