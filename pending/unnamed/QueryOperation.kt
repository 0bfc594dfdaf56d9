package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public abstract class QueryOperation {
    public companion object {
        public val `inputField`: ResponseFieldType = CompiledArgumentDefinition.Builder("input").build()

        /**
         * Built from the same arguments as inputField.
         */
        public val `inputFieldOptional`: ResponseFieldType = CompiledArgumentDefinition.Builder("input").build()

        /**
         * Root "Query" type, declared with empty variable, output and field lists.
         */
        public val `queryType`: ObjectType = ObjectType.Builder(
            name = "Query",
        ).keyFields(
            listOf(),
        ).interfaces(
            listOf(),
        ).embeddedFields(
            listOf(),
        ).build(
        )
    }
}
