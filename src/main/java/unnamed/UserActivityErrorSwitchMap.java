/*
 * Maps UpdateUserActivityResponse.Error ordinals to switch case numbers: FAILED gets 1 and any
 * other constant stays 0. If FAILED is missing at runtime, the NoSuchFieldError is caught, its
 * slot stays 0, and class initialization still succeeds.
 */
package unnamed;

import com.velvizo.android.useractivity.data.dtos.UpdateUserActivityResponse;

public abstract class UserActivityErrorSwitchMap {
    public static final int[] $SwitchMap$com$velvizo$android$useractivity$data$dtos$UpdateUserActivityResponse$Error;

    static {
        int[] ordinals = new int[UpdateUserActivityResponse.Error.values().length];
        try {
            ordinals[UpdateUserActivityResponse.Error.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$useractivity$data$dtos$UpdateUserActivityResponse$Error = ordinals;
    }
}
