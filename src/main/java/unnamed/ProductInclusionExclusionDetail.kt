/*
 * Value holder for one inclusion or exclusion entry, with optional text, type and extra charge and
 * a required category. equals checks all four fields. hashCode starts from the text hash, counting
 * null as 0, and folds in the rest with 31. toString labels it
 * ProductInclusionExclusionDetailAttributes.
 */
package unnamed

class ProductInclusionExclusionDetail(
    val text: TitleDescription2?,
    val category: CategoryEnum,
    val type: TypeEnum?,
    val extraCharge: ExtraCharge?
) :
    AmendmentAttributes {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductInclusionExclusionDetail) return false

        if (text != other.text) return false
        if (category != other.category) return false
        if (type != other.type) return false
        if (extraCharge != other.extraCharge) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + category.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (extraCharge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductInclusionExclusionDetailAttributes(text=$text, category=$category, type=$type, extraCharge=$extraCharge)"
    }
}
