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
