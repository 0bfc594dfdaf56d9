/*
 * Holds twelve metadata values serialized by MetadataSerializer. The file opts into the internal
 * serialization API because the secondary constructor calls throwMissingFieldException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
/**
 * The mask 0xfff has one bit for each of the twelve properties, so every element counts as
 * required, nullable ones included. For example, seen0 = 0x7ff, with apiStats unread, throws. The
 * check sits in the first argument so it runs before the !! and casts on later arguments.
 * Otherwise those would fail first with NullPointerException rather than MissingFieldException.
 * The list casts to List<String> are unchecked.
 */
@Serializable(with = MetadataSerializer::class)
data class Metadata(
    val appId: String?,
    val buildProtection: String,
    val emulatorScore: Int,
    val emulatorName: String?,
    val sdkVersion: String,
    val inauthenticateSdkVersion: String,
    val pid: List<String>,
    val deviceInfo: List<String>,
    val transactionId: String?,
    val instructionSetImpact: InstructionSetImpact?,
    val localLogConfig: List<String>?,
    val apiStats: List<String>?
)
{
    // Used by MetadataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, appId: String?, buildProtection: String?, emulatorScore: Int?, emulatorName: String?, sdkVersion: String?, inauthenticateSdkVersion: String?, pid: List<*>?, deviceInfo: List<*>?, transactionId: String?, instructionSetImpact: InstructionSetImpact?, localLogConfig: List<*>?, apiStats: List<*>?) : this(
        appId = kotlin.run { if (0xfff != (seen0 and 0xfff)) throwMissingFieldException(seen0, 0xfff, MetadataSerializer.descriptor); appId },
        buildProtection = buildProtection!!,
        emulatorScore = emulatorScore!!,
        emulatorName = emulatorName,
        sdkVersion = sdkVersion!!,
        inauthenticateSdkVersion = inauthenticateSdkVersion!!,
        pid = pid as List<String>,
        deviceInfo = deviceInfo as List<String>,
        transactionId = transactionId,
        instructionSetImpact = instructionSetImpact,
        localLogConfig = localLogConfig as List<String>?,
        apiStats = apiStats as List<String>?,
    )
}
