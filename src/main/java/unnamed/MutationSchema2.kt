/*
 * Compiled argument definitions for the reportUserReview and reportUserPhoto mutations, plus the
 * Mutation object type. Each definition is built once when the object initialises and is then
 * handed out again through getters.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object MutationSchema2 {
    val reviewRefField = CompiledArgumentDefinition.Builder("reviewRef").build()
    val reasonRefField = CompiledArgumentDefinition.Builder("reasonRef").build()
    val commentField = CompiledArgumentDefinition.Builder("comment").build()
    val mediaRefField = CompiledArgumentDefinition.Builder("mediaRef").build()

    /** reportUserReview's arguments, under the names ReportUserReviewSelections reads. */
    val comment: CompiledArgumentDefinition get() = commentField
    val reasonRef: CompiledArgumentDefinition get() = reasonRefField
    val reviewRef: CompiledArgumentDefinition get() = reviewRefField
    /**
     * reasonRef and comment are built a second time for the photo mutation, so its getters return
     * objects separate from the review mutation's even though the argument names are equal.
     */
    val reasonRefAltField = CompiledArgumentDefinition.Builder("reasonRef").build()
    val commentAltField = CompiledArgumentDefinition.Builder("comment").build()

    /** reportUserPhoto's arguments, under the names ReportUserPhotoDefinition reads. */
    val COMMENTAlt: CompiledArgumentDefinition get() = commentAltField
    val MEDIAREF: CompiledArgumentDefinition get() = mediaRefField
    val REASONREFAlt: CompiledArgumentDefinition get() = reasonRefAltField

    val mutationType = ObjectType.Builder("Mutation").build()
}
