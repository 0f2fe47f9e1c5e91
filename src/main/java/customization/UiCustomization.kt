package customization

import app.customization.OzCenterHintCustomization
import app.customization.OzCustomization
import app.customization.OzFaceFrameCustomization

// The PureLive customization classes under the names the face SDK's fragment uses.
typealias UiCustomization = OzCustomization
typealias CenterHintCustomization = OzCenterHintCustomization
typealias FaceFrameCustomization = OzFaceFrameCustomization
