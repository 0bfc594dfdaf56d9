// Library copy of the InMobile device-security SDK's key-wrap coroutine (wraps the secret key with the configured base64 key through its PayloadProcessor's key cipher), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import javax.crypto.SecretKey

// Encrypts the encoded secret key with the configured key material and wraps the outcome.
internal class KeyWrapCoroutine(
    private val cryptoService: PayloadProcessor,
    private val keyParams: ServerConfig,
    private val secretKey: SecretKey,
    private val payload: CipherSpec
) : suspend (u85) -> Any? {
    /**
     * The configured encoded key is base64-decoded before wrapping the secret key's raw bytes.
     */
    override suspend fun invoke(scope: u85): Any? =
        wrapResult(cryptoService.keyCipher.wrap(keyParams.keySource().encodedKey().base64Decoded, secretKey.encoded, payload))
}
