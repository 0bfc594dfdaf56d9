package unnamed

/**
 * Pairs the response's __typename with its PhotoFragment fields.
 */
public data class DefaultPhoto(
  public val __typename: String,
  public val photoFragment: PhotoFragment,
)
