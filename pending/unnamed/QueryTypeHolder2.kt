package unnamed

// The "Query" root type.
object QueryTypeHolder2 {
    /**
     * Built once, on first access to the object, with all three lists empty.
     */
    val queryType: ObjectType = ObjectType(
        "Query",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
