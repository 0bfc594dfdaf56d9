package unnamed

object UnallocatedReasonEvents {

    /**
     * Named object type definition whose three trailing lists are all empty.
     */
    val definition = ObjectTypeDefinition("UnallocatedReason", emptyList(), emptyList(), emptyList())
}
