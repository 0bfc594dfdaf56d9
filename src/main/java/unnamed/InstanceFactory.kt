package unnamed

import kotlinx.serialization.json.Json

/**
 * Makes, when first asked, the instance that kind names: kind 26 is the JSON format that the
 * assignments override provider (SharedComponent kind 20) decodes stored experiments with.
 */
class InstanceFactory(val kind: Int) : () -> Any? {
    // chosen: not shown in the code (the default JSON configuration)
    override fun invoke(): Any? = Json
}
