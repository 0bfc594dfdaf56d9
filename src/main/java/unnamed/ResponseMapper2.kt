package unnamed

/**
 * find returns null when no entry's screenName matches, so an unknown screen becomes a null screen
 * instead of failing the mapping.
 */
fun RemoteDeeplinkConfigDto.mapOptions() = RemoteConfigDeeplinks(
    deepLinks = this.deepLinks.map { dto ->
        RemoteConfigDeeplink(
            pattern = dto.pattern,
            screen = DeepLinkScreen.entries.find { it.screenName == dto.screen },
            authRequired = dto.authRequired,
            minAppVersion = dto.minAppVersion,
            maxAppVersion = dto.maxAppVersion,
            remoteConfigDeeplinkExperiment = dto.experiment?.let {
                RemoteConfigDeeplinkExperiment(
                    name = it.name,
                    variant = when (it.variant) {
                        // The when has no else branch, so every new DeepLinkVariantDto value needs
                        // a mapping here.
                        Variant.CONTROL -> DeepLinkVariantDto.CONTROL
                        Variant.A -> DeepLinkVariantDto.A
                        Variant.B -> DeepLinkVariantDto.B
                        // chosen: not shown in the code. A variant this app does not know fails
                        // the mapping, so the repository keeps the links it loaded before.
                        Variant.UNKNOWN__ -> throw IllegalArgumentException("Unknown variant of experiment ${it.name}")
                    }
                )
            },
            featureFlag = dto.featureFlag
        )
    }
)
