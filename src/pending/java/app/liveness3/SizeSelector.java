/*
 * Picks one size from the offered list. It keeps sizes at least 640 wide and 480 high whose
 * height-to-width ratio is at least 0.7, sorts them with SizeComparator(2) and returns the first.
 */
package app.liveness3;

import app.device.ImageSize;
import app.device.SizeSelectorSpec;
import app.geometry.SizeComparator;

import java.util.ArrayList;
import java.util.Collections;

public final class SizeSelector implements SizeSelectorSpec {
    public ImageSize selectBestSize(ArrayList list) {
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageSize imageSize = (ImageSize) list.get(i);
            // Example: 640x480 gives 0.75 and is kept; 1280x720 gives 0.5625 and is dropped. If no
            // size is kept, get(0) throws IndexOutOfBoundsException.
            if (imageSize.width >= 640 && imageSize.height >= 480 && (double) imageSize.height / imageSize.width >= 0.7d) {
                arrayList.add(imageSize);
            }
        }
        ArrayList sortedSizes = new ArrayList(arrayList);
        Collections.sort(sortedSizes, new SizeComparator(2));
        return (ImageSize) sortedSizes.get(0);
    }
}
