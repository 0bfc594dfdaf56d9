package unnamed

import kotlin.collections.emptyList

object QueryConstants {

    /**
     * Names repeat as given: name and productCode each appear twice.
     */
    val fieldSet: ResponseFieldType = PayloadUtils.buildFieldDefinition("conversationRef", "name", "productCode", "name", "productCode")
    val queryType: hvc = hvc("Query", emptyList(), emptyList(), emptyList())
}
