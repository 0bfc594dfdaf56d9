package unnamed

class ActualBuilderWrapper(private val actualBuilder: ConverterList) : FormatsBuilder, StructureVisitor {
    override fun getSink(): ConverterList {
        return actualBuilder
    }

    override fun visit(structure: Structure) {
        actualBuilder.addFormat(structure)
    }

    /**
     * copy() wraps a new ConverterList(2) and never shares this wrapper's actualBuilder.
     */
    override fun copy(): FormatsBuilder {
        return ActualBuilderWrapper(ConverterList(2))
    }
}
