package unnamed

import kotlinx.serialization.KSerializer

/**
 * SearchPropertyDebugExportModel's own (plugin-generated) serializer under the name that
 * SearchDebugExportModelSerializer uses for its properties element.
 */
object DebugPropertiesSerializer : KSerializer<SearchPropertyDebugExportModel> by SearchPropertyDebugExportModel.serializer()
