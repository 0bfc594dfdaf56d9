// Library copy of the Salesforce in-app messaging SDK's no-op auth step answering Result.Success(null); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result

class NoOpResultLambda(
    private val owner: ContinuationOwner2,
) {
    /**
     * Always returns Success(null); it ignores both owner and unit.
     */
    suspend fun invoke(unit: Unit?): Result<Nothing?> {
        return Result.Success(null)
    }
}
