package remoteconfig

import config.RemoteConfigKey

/** Remote config flag: the invite-success card is scratched by hand (true) or opened with a tap. */
object ScratchableFlag : RemoteConfigKey {
    override fun keyName(): String = "referral_scratch_card_scratchable"
}
