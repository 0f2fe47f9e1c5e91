package vendors

/**
 * The ID-scan vendor as the begin-scan event names it (the same values as kyc.IdScanVendor).
 */
typealias VendorEvents = kyc.IdScanVendor
