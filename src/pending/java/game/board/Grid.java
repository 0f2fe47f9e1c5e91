/*
 * Turns a sequence of rows into frames, one Frame per row, kept in input order.
 */
package game.board;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class Grid {
    public final ArrayList<Frame> rows = new ArrayList<>();

    @Deprecated
    public Grid(String str) {
        // Each character becomes a frame with no shapes and that colour code, so "0r1" yields
        // three frames.
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            this.rows.add(new Frame(charAt));
        }
    }

    public Grid(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            // getJSONArray throws JSONException when an element is not itself an array.
            JSONArray row = array.getJSONArray(i);
            this.rows.add(new Frame(row));
        }
    }
}
