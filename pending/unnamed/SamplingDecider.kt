/*
 * Decides per caller id, reproducibly, whether that caller falls inside the sample rate. The
 * decision is cached, so each id is hashed only once.
 */
package unnamed

public class SamplingDecider(sampleRate: Number) {
    private val sampleRate: Double = sampleRate.toDouble()
    private val decisionCache: MutableMap<Long, Boolean> = mutableMapOf()
    public fun isSampled(callerId: Long): Boolean {
        val storage = decisionCache
        val storedStatus = storage[callerId]
        if (storedStatus != null) {
            return storedStatus
        }

        // The id is hashed as the bytes of its decimal text. For example, 42 becomes the 2-byte
        // "42", which skips both word loops in hash and goes straight to the byte loop.
        val hash: UInt = callerId.toString().toByteArray().hash()
        // Mixing the hash and taking the remainder modulo 1,000,000 gives a value in [0, 0.999999]
        // with six decimals. With a rate of 0.25, a threshold of 0.123456 is sampled and 0.5 is
        // not. A rate of 0 samples no one, and a rate of 1 or more samples everyone.
        val sampleThreshold: Double = mixHash(hash.toLong(), 31L)
            .toULong()
            .rem(1000000uL)
            .toDouble() / 1000000
        return (sampleThreshold < sampleRate).also { decision ->
            storage[callerId] = decision
        }
    }

    // 32-bit xxHash with a zero seed
    private fun ByteArray.hash(): UInt {
        val m: UInt = 2654435761u
        val n: UInt = 2246822519u
        val data: ByteArray = this
        val len = data.size
        var hash: UInt

        var i = 0
        // Inputs of 16 bytes or more go through four accumulators, each taking one 4-byte word of
        // every 16-byte block.
        if (len >= 16) {
            var p1 = m + n
            var p2 = n
            var p3 = 0u
            var p4 = 0u - m

            while (i <= len - 16) {
                p1 = (p1 + data.readInt(i)*n).rotateLeft(13) * m
                p2 = (
                    p2 + data.readInt(i + 4)*n
                    ).rotateLeft(13) * m
                p3 = (p3 + data.readInt(i + 8)*n).rotateLeft(13) * m
                p4 = (p4 + data.readInt(i + 12)*n).rotateLeft(13) * m
                i += 16
            }

            hash =
                p1.rotateLeft(1) + p2.rotateLeft(
                    7
                ) + p3.rotateLeft(12) + p4.rotateLeft(18)
        } else {
            // Inputs shorter than 16 bytes start from this constant instead of the merged
            // accumulators.
            hash = 374761393u
        }
        hash += len.toUInt()

        // Any remaining whole 4-byte words are folded in one at a time.
        while (i <= len - 4) {
            hash = (hash + data.readInt(i)*3266489917u).rotateLeft(17) * 668265263u
            i += 4
        }

        while (i < len) {
            // Tail bytes are masked to 0–255 so that negative bytes do not sign-extend.
            hash = (hash + (data[i].toUInt() and 0xFFu)*374761393u).rotateLeft(11) * m
            i++
        }

        // The final shifts and multiplies spread every input bit across the whole 32-bit result.
        hash = hash xor (hash shr 15)
        hash *= n
        hash = hash xor (hash shr 13)
        hash *= 3266489917u
        hash = hash xor (hash shr 16)

        return hash
    }
}
