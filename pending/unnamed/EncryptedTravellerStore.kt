/*
 * Keeps key/value data in several SharedPreferences boxes, one per ColorBox, plus one plain
 * SharedPreferences. A box write transforms the key with ComposeUiUtils3.decodeString and passes
 * the value bytes through crypto.deriveWithAlias under the box's key alias. It then stores the
 * result as the string that ComposeUiHelpers.dispatchSecond returns. A box read undoes these steps
 * with ComposeUiUtils3.decodeBytes and crypto.signWithAlias. The serializable helpers add a JSON
 * step on top of the box or plain string methods, and the plain methods use keys exactly as given.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Handles multiple encrypted storage boxes backed by SharedPreferences.
 */
class EncryptedTravellerStore(
    val crypto: CryptoKeyStore,
    val sharedPrefs: SharedPreferences,
    val secureStores: ArrayList<SharedPreferences>
) {
    /**
     * Wraps the default kotlinx Json instance; all JSON conversion here goes through its dispatch,
     * with one constant for reads and another for writes.
     */
    val jsonService = Delegate().apply { target = Json }

    /**
     * Boxes are picked by ColorBox ordinal, so secureStores must hold one store per ColorBox in
     * declaration order; a shorter list throws IndexOutOfBoundsException.
     */
    fun getPreferences(colorBox: ColorBox): SharedPreferences {
        return secureStores[colorBox.ordinal]
    }

    fun clearBox(colorBox: ColorBox) {
        getPreferences(colorBox)
            .edit()
            .clear()
            .apply()
    }

    /**
     * Empties every box and the plain store, calling crypto.createKey for each box alias in
     * between; a failure there is only logged, so the remaining aliases and the plain store are
     * still processed.
     */
    fun clearAll() {
        secureStores.forEach {
            it.edit().clear().apply()
        }
        // clean crypto keys
        ColorBox.values().forEach {
            runCatching { crypto.createKey(it.keyAlias()) }
                .onFailure { throwable ->
                    val logger = EntryRegistry.guard
                    JournalLogger.logFormatted("Failed to clean up key for $throwable")
                }
        }
        sharedPrefs.edit().clear().apply()
    }

    fun containsKey(colorBox: ColorBox, key: String): Boolean {
        // Box entries live under the transformed name, so the check must apply the same
        // transformation or it would miss stored keys.
        val encodedKey = ComposeUiUtils3.decodeString(key)
        return getPreferences(colorBox).contains(encodedKey)
    }

    fun readBytes(colorBox: ColorBox, key: String, default: ByteArray? = null): ByteArray? {
        val encodedKey = ComposeUiUtils3.decodeString(key)
        val encoded = getPreferences(colorBox).getString(encodedKey, null) ?: return default

        val cipherBytes = ComposeUiUtils3.decodeBytes(encoded)
        // A null result from crypto also yields default, so callers cannot tell an absent key from
        // a value that produced no bytes.
        return crypto.signWithAlias(colorBox.keyAlias(), cipherBytes) ?: default
    }

    fun readPlain(key: String, default: String? = null): String? {
        return sharedPrefs.getString(key, default)
    }

    fun <T> readSerializable(colorBox: ColorBox, key: String, serializer: KSerializer<T>): T? =
        readString(colorBox, key)?.let {
            jsonService.dispatch(0x8FC1, it, serializer) as T
        }

    fun <T> readPlainSerializable(key: String, serializer: KSerializer<T>): T? =
        readPlain(key)?.let {
            jsonService.dispatch(0x8FC1, it, serializer) as T
        }

    fun readString(colorBox: ColorBox, key: String, default: String? = null): String? {
        val encodedKey = ComposeUiUtils3.decodeString(key)
        val encoded = getPreferences(colorBox).getString(encodedKey, null) ?: return default

        val decrypted = crypto.signWithAlias(colorBox.keyAlias(), ComposeUiUtils3.decodeBytes(encoded))
        return decrypted.decodeToString()
    }

    /**
     * Only the key aliases are deleted; values already stored in the boxes stay in place.
     */
    fun deleteAllKeys() {
        ColorBox.values().forEach {
            crypto.deleteKey(it.keyAlias())
        }
    }

    fun writeBytes(colorBox: ColorBox, key: String, value: ByteArray) {
        val encodedKey = ComposeUiUtils3.decodeString(key)
        val encrypted = crypto.deriveWithAlias(colorBox.keyAlias(), value)
        getPreferences(colorBox)
            .edit()
            .putString(encodedKey, ComposeUiHelpers.dispatchSecond(encrypted))
            .apply()
    }

    fun writePlainString(key: String, value: String) {
        sharedPrefs.edit().putString(key, value).apply()
    }

    fun <T> writeSerializable(colorBox: ColorBox, key: String, value: T, serializer: KSerializer<T>) {
        // Serializes to a JSON string first, then stores it in the box like any other encrypted
        // string.
        val encoded = jsonService.dispatch(0xF714, value, serializer) as String
        writeEncryptedString(colorBox, key, encoded)
    }

    fun <T> writePlainSerializable(key: String, value: T, serializer: KSerializer<T>) {
        val encoded = jsonService.dispatch(0xF714, value, serializer) as String
        writePlainString(key, encoded)
    }

    fun writeEncryptedString(colorBox: ColorBox, key: String, value: String) {
        val encodedKey = ComposeUiUtils3.decodeString(key)
        // encodeToByteArray produces UTF-8, which matches the decodeToString used in readString.
        val encrypted = crypto.deriveWithAlias(colorBox.keyAlias(), value.encodeToByteArray())
        getPreferences(colorBox)
            .edit()
            .putString(encodedKey, ComposeUiHelpers.dispatchSecond(encrypted))
            .apply()
    }

    fun removeEncrypted(colorBox: ColorBox, key: String) {
        val encodedKey = ComposeUiUtils3.decodeString(key)
        getPreferences(colorBox).edit().remove(encodedKey).apply()
    }

    fun removePlain(key: String) {
        sharedPrefs.edit().remove(key).apply()
    }
}
