// Library copy of one of kotlinx-datetime's format builders (an AbstractDateTimeFormatBuilder over its own structure list); only the library-copy case ProviderFunction0 17 named it, out of the build: the build uses the library itself.
package unnamed

class BuilderWrapper(
  val actualBuilder: ConverterList,
) : FormatsBuilder, Listener {

  override fun onEvent(structure: BasicFormatStructure) {
    actualBuilder.addFormat(structure)
  }

  override fun getSink(): ConverterList = actualBuilder

  /**
   * The copy wraps a new ConverterList and shares no formats with this one.
   */
  override fun copy(): FormatsBuilder = BuilderWrapper(
    ConverterList(
      2
    )
  )
}
