/*
 * Looks up the receiver's MembersDiscountRepository and runs one repository operation on the
 * caller's own continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DispatchSuspendLambda3(val receiver: BookingSource) {
    suspend operator fun invoke(): Any? {
        val repository: MembersDiscountRepository = BookingSource.getRepository(this.receiver)
        // 17265 picks the repository operation; the continuation is handed over directly
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            repository.invokeInternal(17265, continuation)
        }
        // This is either invokeInternal's direct value or, if it suspended, whatever it later
        // resumes the continuation with.
        return result
    }
}
