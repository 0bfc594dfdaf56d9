/*
 * A value object for a product feature: a required type and text plus optional secondary text,
 * with equality, hashing and a readable form that cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Feature implements AmendmentAttributes {
    public final FeatureType featureType;
    public final String featureText;
    public final String secondaryText;

    public Feature(FeatureType featureType2, String str, String str2) {
        Intrinsics.checkNotNullParameter(featureType2, "featureType");
        Intrinsics.checkNotNullParameter(str, "featureText");
        this.featureType = featureType2;
        this.featureText = str;
        this.secondaryText = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Feature)) {
            return false;
        }
        // Types are compared with ==, that is, by identity.
        if (!(this.featureType == ((Feature) obj).featureType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featureText, ((Feature) obj).featureText)) {
            return false;
        }
        // A null secondary text equals only another null.
        return Intrinsics.areEqual(this.secondaryText, ((Feature) obj).secondaryText);
    }

    @Override
    public final int hashCode() {
        // The type's hash times 31 is combined with the feature text, and the secondary text then
        // adds its own hash, or 0 when it is null.
        int result = HashHelpers.combine(this.featureType.hashCode() * 31, 31, this.featureText);
        String secondaryText = this.secondaryText;
        return result + (secondaryText == null ? 0 : secondaryText.hashCode());
    }

    @Override
    public final String toString() {
        // The text form names the class ProductFeatureAttributes, not Feature.
        return StaticHelpers.appendObjectAndChar(new StringBuilder("ProductFeatureAttributes(featureType=").append(this.featureType)
                .append(", featureText=").append(this.featureText).append(", secondaryText="), this.secondaryText, ')');
    }
}
