/*
 * Carries a server's encryption and signing public keys with their types, an optional encryption
 * algorithm and a signature, as a serializable value. Field reads, copying, equals, hashCode and
 * toString go through dispatch, which reduces a request code modulo a divisor derived from
 * FeatureFlags.dispatchSeed() and switches on the remainder, returning null when nothing matches.
 * The public methods pass fixed codes and cast the result, so they depend on the seed mapping each
 * code onto the intended branch. The second constructor is the deserialization path: it checks a
 * bit mask of present fields before assigning them.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import ua.FeatureFlags
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class InMobileServerKeys {
    val encryptionPubKey: String
    val encryptionPubKeyType: String
    /**
     * The only nullable field, and the only one the serializer constructor treats as optional.
     */
    val encryptionAlgorithm: String?
    val signature: String
    val signatureType: String
    val signingPubKey: String
    val signingPubKeyType: String

    constructor(
        encryptionPubKey: String,
        encryptionPubKeyType: String,
        encryptionAlgorithm: String?,
        signature: String,
        signatureType: String,
        signingPubKey: String,
        signingPubKeyType: String
    ) {
        this.encryptionPubKey = encryptionPubKey
        this.encryptionPubKeyType = encryptionPubKeyType
        this.encryptionAlgorithm = encryptionAlgorithm
        this.signature = signature
        this.signatureType = signatureType
        this.signingPubKey = signingPubKey
        this.signingPubKeyType = signingPubKeyType
    }

    // Selects the generated member to run from the request code.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())) {
            // Each field answers to two remainders, so 3 and 9 both return the nullable
            // encryptionAlgorithm.
            1, 10 -> {
                return encryptionPubKey
            }
            2, 11 -> {
                return encryptionPubKeyType
            }
            3, 9 -> {
                return encryptionAlgorithm
            }
            4, 12 -> {
                return signature
            }
            5, 13 -> {
                return signatureType
            }
            6, 14 -> {
                return signingPubKey
            }
            7, 15 -> {
                return signingPubKeyType
            }

            // Builds a new instance from seven arguments in declaration order; only the third may
            // be null.
            8 -> {
                val encryptionPubKey = os[0] as String
                val encryptionPubKeyType = os[1] as String
                val encryptionAlgorithm = os[2] as String?
                val signature = os[3] as String
                val signatureType = os[4] as String
                val signingPubKey = os[5] as String
                val signingPubKeyType = os[6] as String
                return InMobileServerKeys(
                    encryptionPubKey,
                    encryptionPubKeyType,
                    encryptionAlgorithm,
                    signature,
                    signatureType,
                    signingPubKey,
                    signingPubKeyType
                )
            }

            242 -> {
                val other: Any? = os[0]
                if (this === other) return true
                if (other is InMobileServerKeys) {
                    // Compares all seven fields with ==, the nullable algorithm included, so two
                    // null algorithms match.
                    return encryptionPubKey == other.encryptionPubKey &&
                            encryptionPubKeyType == other.encryptionPubKeyType &&
                            encryptionAlgorithm == other.encryptionAlgorithm &&
                            signature == other.signature &&
                            signatureType == other.signatureType &&
                            signingPubKey == other.signingPubKey &&
                            signingPubKeyType == other.signingPubKeyType
                }
                return false
            }

            492 -> {
                // Folds the fields in declaration order through HashHelpers.combine with 31, with
                // a null algorithm contributing 0, and adds signingPubKeyType's hash at the end.
                val partial: Int = HashHelpers.combine(
                    HashHelpers.combine(
                        HashHelpers.combine(
                            (HashHelpers.combine(encryptionPubKey.hashCode() * 31, 31, encryptionPubKeyType) +
                                    (encryptionAlgorithm?.hashCode() ?: 0)) * 31,
                            31,
                            signature
                        ),
                        31,
                        signatureType
                    ),
                    31,
                    signingPubKey
                )
                return signingPubKeyType.hashCode() + partial
            }

            1055 -> {
                val sb: StringBuilder = StringBuilder()
                sb.append("InMobileServerKeys(encryptionPubKey=")
                sb.append(encryptionPubKey)
                sb.append(", encryptionPubKeyType=")
                sb.append(encryptionPubKeyType)
                sb.append(", encryptionAlgorithm=")
                sb.append(encryptionAlgorithm)
                sb.append(", signature=")
                sb.append(signature)
                sb.append(", signatureType=")
                sb.append(signatureType)
                sb.append(", signingPubKey=")
                sb.append(signingPubKey)
                sb.append(", signingPubKeyType=")
                sb.append(signingPubKeyType)
                sb.append(")")
                return sb.toString()
            }
        }
        return null
    }

    fun encryptionKey(): String {
        // Which field 92010 reaches depends on the seed, since dispatch reduces it before
        // matching. The String cast throws if the result is null.
        return dispatch(92010) as String
    }

    fun signingKey(): String {
        return dispatch(66714) as String
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(38192, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(48792) as Int
    }

    override fun toString(): String {
        return dispatch(87305) as String
    }

    // Used by the serializer; the mask tells which fields were present.
    constructor(
        encryptionPubKey: String?,
        encryptionPubKeyType: String?,
        encryptionAlgorithm: String?,
        signature: String?,
        signatureType: String?,
        signingPubKey: String?,
        signingPubKeyType: String?,
        seenFields: Int
    ) {
        // 0x7b sets bits 0, 1, 3, 4, 5 and 6, which is every field but encryptionAlgorithm at bit
        // 2, so those six must all be present. For example, 0x7f and 0x7b pass, while 0x7a,
        // missing encryptionPubKey, reaches throwMissingFieldException.
        if (123 != (seenFields and 0x7b)) {
            throwMissingFieldException(seenFields, 123, InMobileServerKeysSerializer.descriptor)
            throw NullPointerException()
        }
        // The mask check above is what backs these !! unwraps. A null passed despite its bit being
        // set throws NullPointerException.
        this.encryptionPubKey = encryptionPubKey!!
        this.encryptionPubKeyType = encryptionPubKeyType!!
        // When bit 2 is clear, the algorithm is null whatever value was passed.
        if ((seenFields and 4) == 0) {
            this.encryptionAlgorithm = null
        } else {
            this.encryptionAlgorithm = encryptionAlgorithm
        }
        this.signature = signature!!
        this.signatureType = signatureType!!
        this.signingPubKey = signingPubKey!!
        this.signingPubKeyType = signingPubKeyType!!
    }
}
