/*
 * Builds three lookup tables, filled once when the class loads, that turn enum ordinals into small
 * case numbers starting at 1: one for AgeBand, one for AgeGroup and one for TravelerAgeBand. A
 * switch over one of these enums can index its table by ordinal and branch on the stored number.
 * Slots that no constant fills stay 0, a value no case uses, so 0 means no known case.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.shared.AgeGroup;

public abstract class AgeGroupSwitchMap {
    public static final int[] $SwitchMap$unnamed$AgeBand;
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$shared$AgeGroup;
    public static final int[] $SwitchMap$unnamed$TravelerAgeBand;

    static {
        // The table is sized by the enum's constant count at run time, so every ordinal has a
        // slot, even for constants not listed below.
        int[] ageBandMap = new int[AgeBand.values().length];
        // Each assignment sits in its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError only for that entry, and the rest still fill in.
        try {
            ageBandMap[AgeBand.INFANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ageBandMap[AgeBand.CHILD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ageBandMap[AgeBand.YOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ageBandMap[AgeBand.ADULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ageBandMap[AgeBand.SENIOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ageBandMap[AgeBand.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AgeBand = ageBandMap;
        int[] ageGroupMap = new int[AgeGroup.values().length];
        try {
            ageGroupMap[AgeGroup.INFANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ageGroupMap[AgeGroup.CHILD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ageGroupMap[AgeGroup.YOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ageGroupMap[AgeGroup.ADULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ageGroupMap[AgeGroup.SENIOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ageGroupMap[AgeGroup.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$shared$AgeGroup = ageGroupMap;
        // TravelerAgeBand has both UNKNOWN and UNKNOWN__, mapped to 6 and 7, so for example
        // TravelerAgeBand.UNKNOWN__ yields 7 whatever its ordinal.
        int[] travelerAgeBandMap = new int[TravelerAgeBand.values().length];
        try {
            travelerAgeBandMap[TravelerAgeBand.INFANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            travelerAgeBandMap[TravelerAgeBand.CHILD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            travelerAgeBandMap[TravelerAgeBand.YOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            travelerAgeBandMap[TravelerAgeBand.ADULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            travelerAgeBandMap[TravelerAgeBand.SENIOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            travelerAgeBandMap[TravelerAgeBand.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            travelerAgeBandMap[TravelerAgeBand.UNKNOWN__.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TravelerAgeBand = travelerAgeBandMap;
    }
}
