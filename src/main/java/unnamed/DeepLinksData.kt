package unnamed

import java.util.ArrayList

public data class DeepLinksData(val deepLinksConfig: ArrayList<*>) : OperationData {

    /**
     * Prints the name Data, not DeepLinksData as the data-class default would.
     */
    override fun toString(): String = "Data(deepLinksConfig=$deepLinksConfig)"
}
