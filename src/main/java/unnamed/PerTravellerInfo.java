/*
 * Immutable value describing a traveller position, current of total, with an optional age group;
 * equality, hashing and the text form all use these three fields.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.shared.AgeGroup;

public final class PerTravellerInfo extends TicketInfo {

    public final AgeGroup ageGroup;
    public final int current;
    public final int total;

    public PerTravellerInfo(int current, int total, AgeGroup ageGroup) {
        this.current = current;
        this.total = total;
        this.ageGroup = ageGroup;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerTravellerInfo)) {
            return false;
        }
        PerTravellerInfo perTravellerInfo = (PerTravellerInfo) obj;
        return this.current == perTravellerInfo.current && this.total == perTravellerInfo.total && this.ageGroup == perTravellerInfo.ageGroup;
    }

    @Override
    public int hashCode() {
        // The hash seeds with current times 31, folds in total through hashCombine, then adds the
        // age group's hash, or 0 when it is null, so a null group never throws.
        int hashCode = Integer.hashCode(this.current) * 31;
        int hashCodeCombine = MiscUtils2.hashCombine(this.total, hashCode, 31);
        AgeGroup ageGroup = this.ageGroup;
        return hashCodeCombine + (ageGroup == null ? 0 : ageGroup.hashCode());
    }

    @Override
    public String toString() {
        return "PerTraveller(current=" + this.current + ", total=" + this.total + ", ageGroup=" + this.ageGroup + ")";
    }
}
