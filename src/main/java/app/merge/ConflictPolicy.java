/*
 * Two constants, OVERWRITE and MERGE, with no fields or methods.
 */
package app.merge;

public enum ConflictPolicy {
    OVERWRITE,
    MERGE,
}
