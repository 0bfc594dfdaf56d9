package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's root Mutation type under the name the mutation selections use (MutationType.type);
 * the type itself is MutationSchema.MUTATION_TYPE.
 */
object MutationType {
    val type: ObjectType = MutationSchema.MUTATION_TYPE
}
