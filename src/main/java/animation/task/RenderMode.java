/*
 * Three render mode choices; code using ordinal() sees AUTOMATIC as 0, HARDWARE as 1 and SOFTWARE
 * as 2.
 */
package animation.task;

public enum RenderMode {
	AUTOMATIC,
	HARDWARE,
	SOFTWARE
}
