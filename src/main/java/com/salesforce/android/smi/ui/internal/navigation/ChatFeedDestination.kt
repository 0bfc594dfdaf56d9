/*
 * Describes each chat feed screen as a navigation destination that builds two strings from its
 * class name and arguments. toRoutePath gives the pattern registered with the navigation graph,
 * with each declared argument as a {name} placeholder. toDestinationPath gives the concrete path,
 * filled from argsValueMap. Subtypes declare their arguments in args, take values through
 * secondary constructors and carry an index. The companion lists the sealed subtypes by
 * reflection.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import kotlin.reflect.KClass

internal sealed interface ChatFeedDestination {
    val index: Int
    val name: String
        get() = this::class.java.simpleName
    val args: List<NamedNavArgument>
        get() = emptyList()
    val argsValueMap: ArgValueMap
        get() = args.associate { it.name to null }

    val toRoutePath: String
        get() = "$name${toRouteQueryString()}"
    val toDestinationPath: String
        get() = "$name${toQueryParamString()}"

    // Returns a map of argument names to NamedNavArgument objects for a given destination.
    private fun getArgsMap(): Map<String, NamedNavArgument> = args.associateBy { it.name }

    // Generates a query parameter string from the argument value map.
    private fun toQueryParamString(argsValueMap: ArgValueMap = this.argsValueMap): String {
        // An empty map yields an empty string, so the path is the bare name; a null value is
        // written by the template as the text null, e.g. a null entryId gives "?entryId=null".
        return argsValueMap
            .toList()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(prefix = "?", separator = "&") { "${it.first}=${it.second}" }
            .orEmpty()
    }

    // Generates a route query string for route definitions where arguments are replaced with placeholders.
    private fun toRouteQueryString(): String {
        // Reuses the query builder with each value set to its own placeholder, e.g. ChatFeed gives
        // the route "ChatFeed?entryId={entryId}" while a ChatFeed with entryId abc gives the
        // destination "ChatFeed?entryId=abc".
        val keyValuePairs = args
            .map { it.name }
            .associate {
                val placeholder = "{$it}"
                it to placeholder
            }

        return toQueryParamString(keyValuePairs)
    }

    /**
     * Pops the back stack.
     */
    object PopBackStack : ChatFeedDestination {
        override val index = 0
    }

    /**
     * Borrows ChatFeed's name so it resolves to ChatFeed's route, with entryId set to null.
     */
    class Start : ChatFeed(null as ConversationEntryId?) {
        override val name: String
            get() = ChatFeed::class.java.simpleName
    }

    open class ChatFeed(override val argsValueMap: ArgValueMap = emptyMap()) : ChatFeedDestination {
        constructor(entryId: ConversationEntryId?) : this(mapOf("entryId" to entryId))

        override val index = 1
        override val args = listOf(
            navArgument("entryId") {
                nullable = true
                type = NavType.StringType
            }
        )
    }

    class PreChat(override val argsValueMap: ArgValueMap = emptyMap()) : ChatFeedDestination {
        enum class PreChatMode(val value: String) {
            ConversationStart("0"),
            SessionStart("1"),
            SubmissionReceipt("2"),
            ;

            companion object {
                /**
                 * Any unknown or null value, including a missing mode argument, falls back to
                 * SubmissionReceipt.
                 */
                fun fromString(value: String?) = entries.find { it.value == value } ?: SubmissionReceipt
            }
        }

        constructor(mode: PreChatMode?) : this(mapOf("mode" to mode?.value))

        override val index = 2
        override val args = listOf(
            navArgument("mode") {
                nullable = true
                type = NavType.StringType
            }
        )
    }

    object OptionsDestination : ChatFeedDestination {
        override val index = 4

        class TranscriptViewer(override val argsValueMap: ArgValueMap = emptyMap()) : ChatFeedDestination {
            override val index: Int = 2
        }

        class Options(override val argsValueMap: ArgValueMap = emptyMap()) : ChatFeedDestination {
            override val index: Int = 1
        }
    }

    class AttachmentViewer(override val argsValueMap: ArgValueMap = emptyMap()) : ChatFeedDestination {
        constructor(attachmentId: AttachmentId?) : this(mapOf("attachmentId" to attachmentId))

        override val index: Int = 5
        /**
         * Not declared nullable, unlike the entryId of ChatFeed and the mode of PreChat.
         */
        override val args = listOf(navArgument("attachmentId") { type = NavType.StringType })
    }

    class Form(override val argsValueMap: ArgValueMap = emptyMap()) : ChatFeedDestination {
        constructor(entryId: ConversationEntryId) : this(mapOf("entryId" to entryId))

        override val index: Int = 3
        override val args = listOf(navArgument("entryId") { type = NavType.StringType })
    }

    companion object {
        /**
         * Only direct subtypes of the sealed interface are listed, so the nested Options and
         * TranscriptViewer are included but Start, which extends ChatFeed, is not.
         */
        val allRoutes: List<KClass<*>> = ChatFeedDestination::class.sealedSubclasses
    }
}

// Type alias for a map of argument names to their string representation.
private typealias ArgValueMap = Map<String, String?>
