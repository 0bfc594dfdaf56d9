/*
 * Card data for one interest item. It passes interestsId to BaseCardData and keeps a click
 * handler, title, enabled and selected flags, and a thumbnail source. equals compares all six
 * properties. hashCode folds them with multiplier 31 through helper calls and ends with the hash
 * of the thumbnail's data.
 */
package unnamed

import unnamed.UrlSource2 as UrlSource

class InterestsCardData : BaseCardData {
    val interestsId: String
    val onClick: MultiActionLambda
    val title: String
    val isEnabled: Boolean
    val isSelected: Boolean
    val thumbnailImageSource: UrlSource

    constructor(
        interestsId: String,
        onClick: MultiActionLambda,
        title: String,
        isEnabled: Boolean,
        isSelected: Boolean,
        thumbnailImageSource: UrlSource,
    ) : super(interestsId) {
        this.interestsId = interestsId
        this.onClick = onClick
        this.title = title
        this.isEnabled = isEnabled
        this.isSelected = isSelected
        this.thumbnailImageSource = thumbnailImageSource
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InterestsCardData) {
            return false
        }

        if (this.interestsId != other.interestsId) {
            return false
        }
        // Two cards with identical content still differ unless their onClick handlers are equal to
        // each other.
        if (this.onClick != other.onClick) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.isEnabled != other.isEnabled) {
            return false
        }
        if (this.isSelected != other.isSelected) {
            return false
        }

        return this.thumbnailImageSource == other.thumbnailImageSource
    }

    override fun hashCode(): Int {
        // Starts the chain as the interestsId hash times 31. Each following step mixes in the next
        // property with 31, in equals' order.
        var result = this.interestsId.hashCode() * 31

        // The onClick hash is added before multiplying by 31, and the title is then mixed in by
        // HashHelpers.combine.
        result = HashHelpers.combine((this.onClick.hashCode() + result) * 31, 31, this.title)

        // isEnabled and isSelected go in separately, so swapping their values generally changes
        // the hash.
        result = MiscUtils3.hashBooleanWithSeed(
            result,
            31,
            this.isEnabled
        )
        result = MiscUtils3.hashBooleanWithSeed(
            result,
            31,
            this.isSelected
        )

        // Hashes only thumbnailImageSource.data while equals compares whole sources. Equal
        // sources must have equal values for the hash to stay consistent.
        return this.thumbnailImageSource.data.hashCode() + result
    }

    /**
     * Prints every property, including the click handler's own toString.
     */
    override fun toString(): String =
        "InterestsCardData(interestsId=" + this.interestsId + ", onClick=" + this.onClick + ", title=" + this.title + ", isEnabled=" + this.isEnabled + ", isSelected=" + this.isSelected + ", thumbnailImageSource=" + this.thumbnailImageSource + ")"
}
