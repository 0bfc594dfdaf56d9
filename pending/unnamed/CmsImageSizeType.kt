package unnamed

public object CmsImageSizeType {
  /**
   * Type descriptor named CmsImageSize, built with three empty lists.
   */
  public val CMS_IMAGE_SIZE: hvc = hvc(
    "CmsImageSize",
    listOf(),
    listOf(),
    listOf()
  )
}
