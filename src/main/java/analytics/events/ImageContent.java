/*
 * Content-type constant labelled "image", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class ImageContent extends ContentType {

    public static final ImageContent INSTANCE = new ImageContent();

    public ImageContent() {
        super("image");
    }
}
