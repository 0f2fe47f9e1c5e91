package images

/**
 * The dependency module of image loading. SolsarioApplication builds it, with no arguments, for its ApplicationComponent.
 */
class ImageModule
