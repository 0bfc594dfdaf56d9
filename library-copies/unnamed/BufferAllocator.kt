// Library copy of Ktor's pools (ByteArray 4096 and CharArray 2048 pools, and http-cio's IntArray pool of 768 -1-filled slots and its headers-data pool that returns each data's arrays); only other copies name it (BackoffDefaults), out of the build: the build uses the library itself.
package unnamed

import java.util.ArrayList

public class BufferAllocator(
    maxSize: Int,
    val bufferType: Int // 0: ByteArray, 1: CharArray, 2: holder of an IntArray list, 3: IntArray
) : ObjectPool<Any?>(maxSize) {

    /**
     * Reuse must hand back an instance in the same state as create(). Type 2 returns its inner
     * arrays to BackoffDefaults.SHORT and empties the list. Type 3 is refilled with -1.
     */
    override fun reset(instance: Any?): Any? {
        return when (bufferType) {
            2 -> {
                val batch = instance as IntArrayBatch
                val list = batch.arrays
                for (array in list) {
                    BackoffDefaults.SHORT.release(array)
                }
                list.clear()
                batch
            }
            3 -> {
                val array = instance as IntArray
                array.fill(-1)
                array
            }
            else -> {
                super.reset(instance)
                instance
            }
        }
    }

    /**
     * Any type other than 0, 1 or 2 yields the -1-filled IntArray, matching reset's type 3 path.
     */
    override fun create(): Any {
        return when (bufferType) {
            0 -> ByteArray(4096)
            1 -> CharArray(2048)
            2 -> {
                IntArrayBatch().apply {
                    arrays = ArrayList<IntArray>()
                }
            }
            else -> IntArray(768) { -1 }
        }
    }
}
