// Library copy of kotlinx-datetime's date-time format builder (an AbstractDateTimeFormatBuilder with zero padding and appended structures); only the library-copy cases LambdaDispatcher10 0-4 named it, out of the build: the build uses the library itself.
package unnamed

class StructureBuilderWrapper2(val builder: ConverterList) : FormatsBuilder, StructureVisitor,
    StructureCollector, ObjectSink, ZeroPaddable {
    override val sink: ConverterList
        get() = builder

    override fun addStructure(format: Structure) {
        builder.addFormat(format)
    }

    /**
     * Returns a fresh empty builder and carries over none of the added formats.
     */
    override fun copy(): FormatsBuilder {
        return StructureBuilderWrapper2(ConverterList(2))
    }

    /**
     * This adds to the same list as addStructure.
     */
    override fun appendStructure(structure: Structure) {
        builder.addFormat(structure)
    }
}
