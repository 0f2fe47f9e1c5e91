package app.customization

// The liveness config's names for the customization classes.
typealias Customization = OzCustomization
typealias FaceGeometryType = OzFaceFrameCustomization.FaceGeometryType
