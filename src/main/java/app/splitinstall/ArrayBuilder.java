/*
 * Single callback that turns a previous value and two lists into an Object array.
 */
package app.splitinstall;

import java.util.ArrayList;

public interface ArrayBuilder {
    Object[] buildArray(Object previous, ArrayList firstSeg1, ArrayList firstSeg2);
}
