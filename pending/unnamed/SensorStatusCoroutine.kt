package unnamed

suspend fun DataLoadAction.observeSensorStatus(neueCaView: Repository) {
    // The datum is loaded once; both subscriptions read from the same result.
    val result = runCatching {
        dataManager
            .load(listOf(DataKeys.forId(17252)))
            .datumOrThrow(DataKeys.forId(17252))
    }
    // If the load failed, both values read as null instead of throwing out of subscribe.
    neueCaView.subscribe("total_acceleration") { result.getOrNull()?.totalAcceleration }
    neueCaView.subscribe("is_moving") { result.getOrNull()?.isMoving }
}
