/*
 * Holds one shared default flag value, fixed at Boolean.FALSE.
 */
package analytics3;

public final class Flags {
    public static final Boolean defaultFlag = Boolean.FALSE;
}
