// Stand-in: the fenvabex MFL SDK's response holder (data string and response code), written from its callers.
package com.fenvabex.mfl.face.model

class EFRSDKResponseData(val data: String?, val code: Int)
