// Library copy of the InMobile device-security SDK's device-info collector for the enabled accessibility services (short service names as a list of elements; context from its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

class EnabledAccessibilityServicesLoader(val helper: SystemPropertyChecker) {
    suspend fun load(): ElementList2 {
        // FEEDBACK_ALL_MASK includes services of every feedback type. For each id, the package
        // name and slashes are removed and leading dots trimmed, e.g. "com.example/.MyService"
        // becomes "MyService".
        val isEnable = ((helper.appContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager))
            .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            .map { it.resolveInfo.serviceInfo.packageName.let { myEmpty -> it.id.replace(myEmpty, "").replace("/", "").trimStart('.') } }
        // Each service id becomes a primitive element of the resulting list
        val builder = ElementListBuilder()
        for (serviceId in isEnable) {
            builder.elements.add(ElementFactory.primitive(serviceId))
        }
        return ElementList2(builder.elements)
    }
}
