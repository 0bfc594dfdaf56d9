package unnamed

// The operations read the Mutation root type as MutationSchema.type; MutationSchema holds it as
// MUTATION_TYPE.

val MutationSchema.type get() = MutationSchema.MUTATION_TYPE
