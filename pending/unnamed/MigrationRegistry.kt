/*
 * Keeps schema migrations in a map from start version to a TreeMap of end version to migration,
 * and hands that map to a CustomScalarAdapters2. getSchemaTypeParts reduces its selector modulo
 * the runtime key xor a constant, then reads or writes the map while holding its lock.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import flags.FeatureFlags
import java.util.TreeMap
import kotlin.jvm.internal.Intrinsics

class MigrationRegistry(count: Int) {
  val migrations: LinkedHashMap<Any?, Any?> = LinkedHashMap()

  fun addMigration(migration: SchemaMigration) {
    // Migrations with the same start version share one TreeMap, so targets iterate in ascending
    // order; for example, 1→3 and 1→2 both sit under key 1 and come back as 2, then 3.
    val targetVersions: TreeMap<Int, SchemaMigration> = migrations.getOrPut(
      migration.startVersion
    ) { TreeMap<Int, SchemaMigration>() } as TreeMap<Int, SchemaMigration>

    if (targetVersions.containsKey(migration.endVersion)) {
      // the registered migration is replaced below
      targetVersions[migration.endVersion].toString()
      migration.toString()
    }

    // A second migration with the same start and end pair overwrites the first, so each pair maps
    // to at most one migration.
    targetVersions[migration.endVersion] = migration
  }

  fun getSchemaTypeParts(selector: Int, vararg args: Any?): Any? {
    // A result of 1 takes the read branch and 2 the write branch; any other value returns null.
    val operation = selector % (FeatureFlags.currentKey() xor 0x8ee9e2a7.toInt())
    if (operation != 1) {
      if (operation != 2) {
        return null
      }
      if (args[0] != null) {
        throw ClassCastException()
      }
      val value = args[1]
      // the key can only be null here, so this check throws
      Intrinsics.checkNotNullParameter(null, "key")
      synchronized(migrations) {
        migrations[null] = value
      }
      return null
    }
    if (args[0] != null) {
      throw ClassCastException()
    }
    // the key can only be null here, so this check throws
    Intrinsics.checkNotNullParameter(null, "key")
    return synchronized(migrations) { migrations[null] }
  }

  fun toCustomScalarAdapters(): CustomScalarAdapters {
    return CustomScalarAdapters2(migrations, null, null, null)
  }
}
