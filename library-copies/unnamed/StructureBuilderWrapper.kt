// Library copy of one of kotlinx-datetime's format builders (an AbstractDateTimeFormatBuilder over its own structure list); nothing names it, out of the build: the build uses the library itself.
package unnamed

public class StructureBuilderWrapper(
  actualBuilder: ConverterList,
) : FormatsBuilder, StructureBuilder {
  public override val sink: ConverterList = actualBuilder

  public override fun addStructure(structure: Structure): Unit = sink.addFormat(structure)

  /**
   * The copy wraps a new ConverterList rather than sharing the current sink.
   */
  public override fun copy(): FormatsBuilder = StructureBuilderWrapper(ConverterList(2))
}
