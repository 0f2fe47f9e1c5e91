// Stand-in: minified name of the card-vault SDK's log settings (p = the log prefix), handed on to vgs.VgsCollectConfig.
package pp

object b_2 {
    @JvmStatic
    val p: String? get() = vgs.VgsCollectConfig.logPrefix
}
