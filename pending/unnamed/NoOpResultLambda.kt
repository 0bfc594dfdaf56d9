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
