package unnamed

public object CancellationPolicySchema {

    /**
     * Declared by name only; all three list arguments are empty.
     */
    val policy: ObjectTypeInfo = ObjectTypeInfo("CancellationPolicy", emptyList(), emptyList(), emptyList())
}
