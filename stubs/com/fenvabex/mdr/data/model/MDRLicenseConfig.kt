// Stand-in: the fenvabex document reader SDK's licence configuration (the signed configuration string), written from its callers.
package com.fenvabex.mdr.data.model

class MDRLicenseConfig(val data: String?)
