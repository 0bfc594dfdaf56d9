/*
 * Fetches bytes through a numeric dispatch code and decodes them with ByteBuffers.
 */
package unnamed

fun EncryptedPayload.retrievePayloadData(): Any? {
    val rawBytes = dispatch(40252) as ByteArray?
    return ByteBuffers.decode(rawBytes)
}
