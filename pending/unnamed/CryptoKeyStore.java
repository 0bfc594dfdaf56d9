/*
 * Declares byte-array cryptographic operations for implementers: signature and tag checks,
 * hashing, encryption, decryption and unwrapping, alias-based signing and derivation, key creation
 * and deletion, reset and rotation, plus public-key and key-info access.
 */
package unnamed;

import java.security.PublicKey;

import javax.crypto.spec.SecretKeySpec;

public interface CryptoKeyStore {
    boolean verify(byte[] digest, byte[] signature, byte[] key);

    PublicKey getPublicKey2();

    boolean verifyTag(byte[] data, byte[] tag, byte[] key);

    byte[] hash(byte[] data);

    byte[] encrypt(byte[] data, CipherSpec cipherSpec);

    byte[] signWithAlias(String alias, byte[] data);

    byte[] decrypt(SecretKeySpec secretKeySpec, byte[] data, byte[] iv);

    EncryptedPayload toKeyInfo(byte[] data);

    byte[] deriveWithAlias(String alias, byte[] data);

    void deleteKey(String alias);

    void createKey(String keyAlias);

    void reset();

    byte[] unwrap(byte[] data, byte[] key, CipherSpec cipherSpec);

    void rotateKeys();
}
