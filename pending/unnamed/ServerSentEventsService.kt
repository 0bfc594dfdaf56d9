package unnamed

/**
 * The messaging SDK's server-sent-events client under the name its service factory builds it by
 * (with the same service URL, organization id and authorization service).
 */
typealias ServerSentEventsService = SseService
