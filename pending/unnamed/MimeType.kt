/*
 * Represents a media type as type, subtype and parameter list, comparing type and subtype without
 * regard to case. The secondary constructors join them into the "type/subtype" string passed to
 * SwitchableBase. matches checks this type against a pattern whose type, subtype, parameter name
 * or value may be "*". withCharset returns this or a copy with a charset parameter added.
 */
package unnamed

import java.util.Locale

class MimeType(
    val type_: String,
    val subtype: String,
    primary: String,
    secondary: List<Parameter>,
) : SwitchableBase(primary, secondary) {
    constructor(contentType: String, contentSubtype: String) : this(contentType, emptyList(), contentSubtype)

    constructor(contentType: String, parameters: List<Parameter>, contentSubtype: String) : this(
        contentType,
        contentSubtype,
        "$contentType/$contentSubtype",
        parameters,
    )

    /**
     * Type and subtype ignore case, but the parameter lists must be equal element by element and
     * in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return other is MimeType &&
                type_.equals(other.type_, ignoreCase = true) &&
                subtype.equals(other.subtype, ignoreCase = true) &&
                secondary == other.secondary
    }

    override fun hashCode(): Int {
        // Lowercasing with Locale.ROOT keeps hashCode consistent with the case-blind equals:
        // "Text"/"HTML" hashes like "text"/"html". Note typeHash * 31 + typeHash is typeHash * 32.
        val typeHash = type_.lowercase(Locale.ROOT).hashCode()
        val result = subtype.lowercase(Locale.ROOT).hashCode() + typeHash * 31 + typeHash
        return secondary.hashCode() * 31 + result
    }

    fun matches(pattern: MimeType): Boolean {
        val patternType = pattern.type_
        val patternSubtype = pattern.subtype
        // A "*" pattern type accepts any type, and a "*" pattern subtype accepts any subtype.
        // Every pattern parameter must then be satisfied.
        if (patternType != "*" && !pattern.type_.equals(type_, ignoreCase = true)) return false
        if (patternSubtype == "*" || patternSubtype.equals(subtype, ignoreCase = true)) {
            for (param in pattern.secondary) {
                val name = param.name
                val value = param.value
                // A "*" name with a "*" value always passes. A "*" name with a concrete value
                // needs some parameter of this type carrying that value, whatever its name.
                val cond = if (name == "*") {
                    value == "*" || secondary.any {
                        it.value.equals(value, ignoreCase = true)
                    }
                } else {
                    // Matches parameter name if exists
                    val paramValue = getParameter(name)
                    if (value == "*") {
                        paramValue != null
                    } else {
                        // A missing parameter (null) never equals a concrete value, so the check
                        // fails.
                        paramValue.equals(value, ignoreCase = true)
                    }
                }
                if (!cond) return false
            }
            return true
        }
        return false
    }

    fun withCharset(value: String): MimeType {
        // Returns this only if a charset parameter already has this value, ignoring case.
        // Otherwise a new charset is appended, and any charset with a different value stays in the
        // list beside it.
        return if (secondary.any { it.name.equals("charset", ignoreCase = true) && it.value.equals(value, ignoreCase = true) }) this
        else MimeType(type_, subtype, primary, secondary + Parameter("charset", value))
    }

    companion object {
        val ANY = MimeType("*", "*")
    }
}
