// Library copy of one of kotlinx-datetime's format builders (an AbstractDateTimeFormatBuilder over its own structure list); nothing names it, out of the build: the build uses the library itself.
package unnamed

class StructureBuilderAdapter(@JvmField val actualBuilder: ConverterList) : FormatsBuilder, StructureBuilder {
    override fun addFormat(structure: Structure) {
        actualBuilder.addFormat(structure)
    }

    override val sink: ConverterList get() = actualBuilder

    /**
     * The copy starts from a new ConverterList(2); formats already added are not carried over.
     */
    override fun copy(): FormatsBuilder {
        return StructureBuilderAdapter(ConverterList(2))
    }
}
