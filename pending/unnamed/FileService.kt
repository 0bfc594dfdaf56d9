/*
 * Keeps strings in clearBox as encoded text under a salted digest of the key, and keeps a digest
 * of that text in blackBox under a second salted key. getString recomputes the digest and throws
 * when it differs from the stored one. remove and contains touch clearBox only, so a removed key
 * leaves its blackBox entry behind.
 */
package unnamed

class FileService(
    val blackBox: ConfigSource,
    val clearBox: KeyValueStoreOld
) : KeyValueStore() {

    override fun getString(key: String): String? {
        val hashedKey = hashKey(key)
        // A key with no stored value returns null before any signature lookup.
        val base64Value = clearBox.getString(hashedKey) ?: return null
        val base64Sig = blackBox.getString(signatureKey(key))

        if(signature(base64Value) != base64Sig) {
            throw IllegalStateException("Sigfile integrity check failed")
        }

        return TextDecoder.decodeBytes(base64Value).toString(Charsets.UTF_8)
    }

    override fun putString(key: String, value: String) {
        val hashedKey = hashKey(key)
        val encoded = ByteEncoding.bytesToString(value.toByteArray(Charsets.UTF_8))
        val sig = signature(encoded)

        // The signature goes in first, so if the value write then fails, getString returns null
        // for a new key but throws for a key that held an older value.
        blackBox.putString(signatureKey(key), sig)
        clearBox.putString(hashedKey, encoded)
    }

    fun remove(key: String) {
        val hashedKey = hashKey(key)
        clearBox.remove(hashedKey)
    }

    fun contains(key: String): Boolean {
        val hashedKey = hashKey(key)
        return clearBox.contains(hashedKey)
    }

    // Key under which the encoded value is kept in the clear box.
    private fun hashKey(key: String): String =
        ByteEncoding.bytesToText(
            ByteEncoding.digest(StringHelpers.concat("<clear-box-key-salt>", key).toByteArray(Charsets.UTF_8))
        )

    // Key under which the value's signature is kept in the black box.
    private fun signatureKey(key: String): String =
        ByteEncoding.bytesToString(
            ByteEncoding.digest(StringHelpers.concat("<black-box-key-salt>", key).toByteArray(Charsets.UTF_8))
        )

    private fun signature(encoded: String): String =
        ByteEncoding.bytesToString(ByteEncoding.digest(encoded.toByteArray(Charsets.UTF_8)))
}
