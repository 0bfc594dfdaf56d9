// Library copy of Ktor io's ByteChannel Slot.Task.Read (the suspended reader's continuation, with a creation trace under io.ktor.development); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class ReadTask(override val continuation: ResumableContinuation<Unit>) : ResumableTask {

    private var creationTrace: Throwable? = null

    init {
        val property = System.getProperty("io.ktor.development")
        // A creation trace is captured only when io.ktor.development is "true", in any case.
        // Otherwise getCreationTrace returns null.
        if (property != null && property.toBoolean()) {
            creationTrace = Throwable("ReadTask 0x${continuation.hashCode().toString(16)}").also { it.stackTraceToString() }
        }
    }

    override fun resume(cause: Throwable?) {
        // A null cause resumes with success. Otherwise the continuation fails with that cause.
        val result = cause?.let { Result.failure<Unit>(it) } ?: TaskResults.SUCCESS
        continuation.resumeWith(result)
    }

    override fun getCreationTrace(): Throwable? =
        creationTrace

    override fun resumeWithUnit() {
        continuation.resumeWith(TaskResults.SUCCESS)
    }
}
