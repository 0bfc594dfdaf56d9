package unnamed

/**
 * Formats one user-agent field as a product token: "key/value", followed by " (comment)" when the
 * field has a comment. WishlistRepository.getUserAgent joins the fields with it.
 */
internal class FieldFormatter(val kind: Int) : (CommentedField) -> CharSequence {
    override fun invoke(field: CommentedField): CharSequence =
        if (field.comment == null) "${field.key}/${field.value}" else "${field.key}/${field.value} (${field.comment})"
}
