package unnamed

// Library copy of a Ktor io ObjectPool of char buffers, out of the build: the build uses the library itself.

// Allocates a fresh buffer on every borrow; returned buffers are dropped.
class CharBufferPool : ObjectPool<CharArray> {
    override fun borrow(): CharArray = CharArray(2048)

    /**
     * Nothing is retained, so close has nothing to release.
     */
    override fun recycle(instance: CharArray) {
    }

    override fun close() {
    }
}
