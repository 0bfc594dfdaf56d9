/*
 * Builds a MeasurementApi around a MeasurementManager: type 1 gets it from getSystemService, and
 * any other type uses MeasurementManager.get.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.content.Context

class MeasurementManagerWrapper(
        type: Int,
        context: Context) :
        MeasurementApi(
                if (type == 1) {
                    context.getSystemService(getMeasurementManagerClass()).toMeasurementManager()
                } else {
                    MeasurementManager.get(context)
                }
        )
