package unnamed

import com.apollographql.apollo.api.ObjectType

object RnplAmendmentConstants {
    /**
     * JvmStatic gives Java callers a static getter; the definition holds three empty lists.
     */
    @JvmStatic
    val rnplAmendment = ObjectType.Builder("RnplAmendment").build()
}

/** The amend selections' name for the RnplAmendment type (RnplAmendmentType.type). */
typealias RnplAmendmentType = RnplAmendmentConstants

val RnplAmendmentConstants.type: ObjectType
    get() = rnplAmendment
