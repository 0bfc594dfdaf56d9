/*
 * Maps Sort ordinals to case numbers for switch statements: POPULARITY maps to 1 and every other
 * constant maps to 0.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.shared.Sort;

public abstract class SortSwitchMap {

   public static final int[] $SwitchMap$unnamed$SortOption;

   static {
      int[] optionMapping = new int[SortOption.values().length];
      try {
         optionMapping[SortOption.POPULARITY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         // A missing constant is skipped through the NoSuchFieldError catch, which leaves its slot
         // at 0.
         optionMapping[SortOption.UNKNOWN__.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      int[] sortMapping = new int[Sort.values().length];
      try {
         sortMapping[Sort.POPULARITY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$SortOption = sortMapping;
   }
}
