package unnamed

import com.apollographql.apollo.api.UnionType

/** The type of a Vela experiment assignment's assignmentResult (a Variant or an UnallocatedReason). */
object AssignmentResultType {
    // chosen: not shown in the code (the schema's name for this union)
    val type: UnionType = UnionType("AssignmentResult", VariantSchema.variant, UnallocatedReasonEvents.definition)
}
