// Stand-in: the PureLive SDK's media tag enum (not in the tree); the tree holds it as app.identity.selfie.SelfieCaptureStep
// (same constants, same order), handed on to it.
package com.calnevia.live.core.model

typealias PureLiveMediaTag = app.identity.selfie.SelfieCaptureStep
