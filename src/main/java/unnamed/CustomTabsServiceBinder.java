package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the custom tabs service.
 */
public interface CustomTabsServiceBinder extends IInterface {

    /**
     * Replacing '$' with '.' gives android.support.customtabs.ICustomTabsService.
     */
    String DESCRIPTOR =
            "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
