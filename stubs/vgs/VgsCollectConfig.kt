// Stand-in: the card-vault SDK's (not served) log settings: the prefix its warnings carry.
package vgs

object VgsCollectConfig {
    @JvmStatic
    var logPrefix: String? = null
}
