package kyc

/**
 * The ID-scan vendor an analytics event names; value is the string sent under "vendor".
 */
interface IdScanVendor {
    val value: String
}
