package reflect;

import java.lang.annotation.Annotation;

import source.SourceElement;

/**
 * Wraps an annotation instance as a source element.
 */
public final class AnnotationWrapper implements SourceElement {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }

    /**
     * Does nothing, so checkSource never fails for a wrapped annotation.
     */
    @Override
    public final void checkSource() {}
}
