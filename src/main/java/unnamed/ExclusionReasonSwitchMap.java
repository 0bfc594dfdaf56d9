/*
 * Maps each ExperimentExclusionReason ordinal to a case number from 1 to 6 for switch statements,
 * so branches are tied to constants rather than to declaration order.
 */
package unnamed;

// Ordinal table used by switch statements over ExperimentExclusionReason.
public abstract class ExclusionReasonSwitchMap {
   public static final int[] $SwitchMap$unnamed$ExperimentExclusionReason;

   static {
      // Sized by values(); reasons not listed below keep 0, which matches no case.
      int[] mapping = new int[ExperimentExclusionReason.values().length];

      try {
         // Each entry is guarded on its own, so a constant missing at run time leaves only its own
         // slot at 0.
         mapping[ExperimentExclusionReason.EXPERIMENT_UNKNOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ExperimentExclusionReason.EXCLUSION_GROUP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ExperimentExclusionReason.AUDIENCE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ExperimentExclusionReason.TRAFFIC_ALLOCATION.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ExperimentExclusionReason.BOT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ExperimentExclusionReason.MISSING_USER_ID.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$ExperimentExclusionReason = mapping;
   }
}
