/*
 * Operation result holding the list of deep link configurations.
 */
package unnamed

public data class DeepLinksData(val deepLinksConfig: List<DeeplinkConfig>) : OperationData {

    override fun toString(): String = "Data(deepLinksConfig=$deepLinksConfig)"
}
