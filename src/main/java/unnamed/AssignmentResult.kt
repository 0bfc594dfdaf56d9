package unnamed

// FILE: AssignmentResult.kt
data class AssignmentResult(
    val __typename: String,
    val onVariant: OnVariant?,
    val onUnallocatedReason: OnUnallocatedReason?
)
