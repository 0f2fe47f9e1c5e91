/*
 * Content-type constant labelled "note"; INSTANCE holds one prebuilt object.
 */
package analytics.events;

public final class NoteContent extends ContentType {

    public static final NoteContent INSTANCE = new NoteContent();

    public NoteContent() {
        super("note");
    }
}
