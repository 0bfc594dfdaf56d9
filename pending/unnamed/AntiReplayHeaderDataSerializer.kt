package unnamed

import kotlinx.serialization.UnknownFieldException

/**
   * Serializer for the anti-replay header data (message id and time).
   */
  public object AntiReplayHeaderDataSerializer : cw8<AntiReplay> {
    /**
     * Element indices 0 (messageId) and 1 (time) must match the branches in deserialize and the
     * writes in serialize.
     */
    override public val descriptor: fhh =
        fhe("com.inmobile.sse.models.HeaderData.AntiReplay", this, 2).apply {
        this.j("messageId", false)
        this.j("time", false)
      }

    override public fun b(): Array<efa<*>> = arrayOf(
        jai.a, jai.a)

    override public fun deserialize(decoder: r16): AntiReplay {
      val descriptor = this.descriptor
      return decoder.c(descriptor).run {
            var isRead = true
            // bit 0: messageId read, bit 1: time read
            var seenMask = 0
            var messageId: String? = null

            var time: String? = null
            while (isRead) {
              // Any index other than -1, 0 or 1 throws UnknownFieldException.
              when (val index = w(descriptor)) {
                  // -1 marks the end of the structure
                  -1 -> isRead = false
                  0 -> {
                    messageId = i(descriptor, 0)
                    seenMask = seenMask or 1
                  }

                  1 -> {
                    time = i(descriptor, 1)
                    seenMask = seenMask or 2
                  }

                  else -> throw UnknownFieldException(index)
              }
            }
            b(descriptor)
            // seenMask is passed on unchanged. Both fields read gives 3, only time gives 2, and
            // neither gives 0.
            AntiReplay(seenMask, messageId, time)
          }
    }

    override public fun serialize(encoder: p07, `value`: AntiReplay): Unit {
      val descriptor = this.descriptor
      return encoder.c(descriptor).run {
            p(descriptor, 0, value.messageId)
            p(descriptor, 1, value.time)
            b(descriptor)
          }
    }

    override public fun a(): Array<efa<*>> = tqc.g
  }
