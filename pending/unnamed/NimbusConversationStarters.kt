package unnamed

/**
 * The class has no members of its own. Only this shared type constant is exposed.
 */
public abstract class NimbusConversationStarters {
    public companion object {
        @JvmField
        public val type: ObjectTypeDefinition =
            ObjectTypeDefinition("NimbusConversationStarter", emptyList(), emptyList(), emptyList())
    }
}
