/*
 * Reports seven operating-system facts from android.os.Build as a fixed-key map, built fresh on
 * each getDeviceInfo call.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Field;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DeviceInfoProvider
    implements InfoSource
{

    public DeviceInfoProvider()
    {
    }

    @Override
    public final Map getDeviceInfo()
    {
        Pair apair[] = new Pair[7];
        apair[0] = TuplesKt.to("os_bid", Build.ID);
        apair[1] = TuplesKt.to("tgs", Build.TAGS);
        apair[2] = TuplesKt.to("os_btype", Build.TYPE);
        apair[3] = TuplesKt.to("os", "Android");
        apair[4] = TuplesKt.to("osr", android.os.Build.VERSION.RELEASE);
        // The release name is the name of the field at index SDK_INT in the reflected
        // VERSION_CODES field array.
        Field afield[] = android.os.Build.VERSION_CODES.class.getFields();
        int i = android.os.Build.VERSION.SDK_INT;
        apair[5] = TuplesKt.to("osn", afield[i].getName());
        // osv is the SDK level as decimal text; for example 34 becomes "34".
        apair[6] = TuplesKt.to("osv", String.valueOf(i));
        return MapsKt.mapOf(apair);
    }
}
