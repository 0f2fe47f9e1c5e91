// Stand-in: the PureLive SDK's frame-recorder callback (not in the tree): an error listener, handed on to it.
package recording

typealias RecorderCallback = errors.ErrorListener
