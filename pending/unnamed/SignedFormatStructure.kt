/*
 * Wraps a basic format so that a sign is parsed before it and formatting uses a check over all
 * signed fields. Construction gathers the sign of every field directive in the wrapped format and
 * fails if no field has one.
 */
package unnamed

public class SignedFormatStructure<T>(public val format: BasicFormatStructure<T>) :
    FormatStructure<T> {

    /**
     * mapNotNull drops fields without a sign, and toSet merges fields that share one sign object.
     */
    public val signedFields: Set<Any> = buildList<FieldDirective> { addBasicFormats(this, format) }
        .mapNotNull { it.field.sign }
        .toSet()

    init {

        require(signedFields.isNotEmpty()) { "Signed format must contain at least one field with a sign" }
    }

    override fun formatter(): FormatterStructure<T> =
        SignedFormatter(format.directive.formatter(), AllNegativeChecker(this))

    /**
     * The sign parser runs first, then the wrapped format's own parser, joined into one parser
     * structure.
     */
    override fun parser(): ParserStructure<T> = concatenate(
        listOf(
            ParserStructure(
                listOf(
                    SignParser(FormatCallback(this, 18), "sign for $signedFields"),
                ),
                listOf(),
            ),
            format.directive.parser(),
        ),
    )

    override fun equals(other: Any?): Boolean = other is SignedFormatStructure<*> &&
            format == other.format

    override fun hashCode(): Int {
        var result = format.directive.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String = "SignedFormatStructure($format)"
}
