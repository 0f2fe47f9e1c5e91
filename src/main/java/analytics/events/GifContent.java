/*
 * Content-type constant labelled "gif"; INSTANCE holds one prebuilt object.
 */
package analytics.events;

public final class GifContent extends ContentType {

    public static final GifContent INSTANCE = new GifContent();

    public GifContent() {
        super("gif");
    }
}
