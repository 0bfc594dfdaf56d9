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
            experiment = dto.experiment?.let {
                RemoteConfigDeeplinkExperiment(
                    name = it.name,
                    variant = when (it.variant) {
                        // The when has no else branch, so every new DeepLinkVariantDto value needs
                        // a mapping here.
                        DeepLinkVariantDto.CONTROL -> DeepLinkVariantDto.CONTROL
                        DeepLinkVariantDto.A -> DeepLinkVariantDto.A
                        DeepLinkVariantDto.B -> DeepLinkVariantDto.B
                    }
                )
            },
            featureFlag = dto.featureFlag
        )
    }
)
