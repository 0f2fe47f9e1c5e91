/*
 * Groups a descriptor resolver and an annotation loader with a map from ClassId to MemberScope
 * that starts empty.
 */
package reflect;

import java.util.concurrent.ConcurrentHashMap;

import names.ClassId;
import resolve.DescriptorResolver;
import scopes.MemberScope;

/**
 * Holds a concurrent cache keyed by class id.
 */
public final class ClassInfoCache {
    public final DescriptorResolver reflectionSource;
    public final AnnotationLoader annotationLoader;
    public final ConcurrentHashMap<ClassId, MemberScope> cache;

    public ClassInfoCache(DescriptorResolver reflectionSource, AnnotationLoader annotationLoader) {
        this.reflectionSource = reflectionSource;
        this.annotationLoader = annotationLoader;
        // ConcurrentHashMap rejects null keys and values, so every entry needs a non-null ClassId
        // and scope.
        cache = new ConcurrentHashMap<>();
    }
}
