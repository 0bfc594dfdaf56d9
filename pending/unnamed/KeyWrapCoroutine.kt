package unnamed

import javax.crypto.SecretKey
import kotlinx.coroutines.CoroutineScope

// Encrypts the encoded secret key with the configured key material and wraps the outcome.
internal class KeyWrapCoroutine(
    private val cryptoService: PayloadProcessor,
    private val keyParams: ServerConfig,
    private val secretKey: SecretKey,
    private val payload: CipherSpec
) : suspend (CoroutineScope) -> Any? {
    /**
     * The configured encoded key is base64-decoded before wrapping the secret key's raw bytes.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        wrapResult(cryptoService.keyCipher.wrap(keyParams.keySource().encodedKey().base64Decoded, secretKey.encoded, payload))
}
