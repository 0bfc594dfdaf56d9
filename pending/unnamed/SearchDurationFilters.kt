package unnamed

public object SearchDurationFilters {
    /**
     * This is one shared definition named SearchDurationFilter, built with all three lists empty.
     */
    public final val searchDurationFilter: ObjectTypeDefinition = ObjectTypeDefinition("SearchDurationFilter", emptyList(), emptyList(), emptyList())
}
