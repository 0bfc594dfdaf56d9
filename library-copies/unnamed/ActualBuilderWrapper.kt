// Library copy of one of kotlinx-datetime's format builders (an AbstractDateTimeFormatBuilder over its own structure list); nothing names it, out of the build: the build uses the library itself.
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
