// Stand-in: renamed name of TensorFlow Lite Support's TensorImage (the converted camera frame the analyzer reads), handed on to it.
package frames

typealias FrameData = org.tensorflow.lite.support.image.TensorImage
