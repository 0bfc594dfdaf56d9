/*
 * Tests HeaderDataSerializer and CryptoSerializer with kotlinx.serialization Json. A HeaderData of
 * anti-replay and crypto parts is encoded, its crypto keys are checked against the wire names, and
 * it is decoded back to an equal value. Some wire names differ from the property names: bodyMd is
 * written body-md and antiTamperMd is written antiTamper-md. A missing required field is refused
 * with MissingFieldException, whose missingFields names the wire key.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A secure payload's header (anti-replay and crypto parts) is written under its wire names and read back. */
class HeaderDataSerializerTest {

    /**
     * wrappedSymEnckey is null, yet its key still appears in the encoded crypto object, so this
     * null is written out rather than dropped.
     */
    private val header = HeaderData(
        antiReplay = AntiReplayData(messageId = "1.42", time = "1765780000"),
        crypto = CryptoPayload(
            peerEncPubkey = listOf("peer-a", "peer-b"), signingPubkey = "sign", wrappedSymEnckey = null, iv = "iv0",
            bodyMd = "body-digest", antiTamperMd = "tamper-digest", antiTamperMode = "full", asym = "RSA",
            sym = "AES", encode = "base64", wrappedSymIntegKey = "integ",
        ),
    )

    @Test
    fun headerRoundTripsUnderTheWireNames() {
        val text = Json.encodeToString(HeaderDataSerializer, header)
        val crypto = Json.parseToJsonElement(text).jsonObject.getValue("crypto").jsonObject
        // Compares a list, so the keys must come out in exactly this order as well as under these
        // names.
        assertEquals(
            listOf("peerEncPubkey", "signingPubkey", "wrappedSymEnckey", "iv", "body-md", "antiTamper-md",
                "antiTamperMode", "asym", "sym", "encode", "wrappedSymIntegKey"),
            crypto.keys.toList(),
        )
        // Equality requires every field to survive the round trip, including the null key and the
        // two-item peerEncPubkey list.
        assertEquals(header, Json.decodeFromString(HeaderDataSerializer, text))
    }

    @Test
    fun aMissingRequiredPartIsRefused() {
        // Only the anti-replay part is cut short, missing time; the crypto part is the real
        // encoding, so it cannot cause the failure.
        val noTime = """{"antiReplay":{"messageId":"1.42"},"crypto":${Json.encodeToString(CryptoSerializer, header.crypto)}}"""
        val timeError = assertThrows(MissingFieldException::class.java) { Json.decodeFromString(HeaderDataSerializer, noTime) }
        // Only time is reported, so messageId alone satisfies the rest of the anti-replay part.
        assertEquals(listOf("time"), timeError.missingFields)

        // The crypto part written under its property name bodyMd instead of body-md is not the wire form.
        val propertyNamed = Json.encodeToString(CryptoSerializer, header.crypto).replace("\"body-md\"", "\"bodyMd\"")
        val cryptoError = assertThrows(MissingFieldException::class.java) {
            // ignoreUnknownKeys lets the stray bodyMd key pass, so the failure is the missing
            // body-md rather than an unknown key.
            Json { ignoreUnknownKeys = true }.decodeFromString(CryptoSerializer, propertyNamed)
        }
        assertEquals(listOf("body-md"), cryptoError.missingFields)

        // The whole crypto part is required.
        val noCrypto = """{"antiReplay":{"messageId":"1.42","time":"1"}}"""
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(HeaderDataSerializer, noCrypto) }
    }
}
