/*
 * Builds one frame of a colour sequence, either from a bare colour code or from a JSON array of
 * drawing entries that become shape objects plus an optional flash colour. The colour is fixed
 * once the constructor ends, while the public shape list can still be changed. toString renders
 * the colour code as a fixed symbol followed by the code itself.
 */
package game.board;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import drawing.AccountType2;
import drawing.ApiService;
import drawing.EllipseShape;
import drawing.PolyShape;
import drawing.RectShape;
import drawing.TextShape;

public final class Frame {
    public final char colour;
    public List<ApiService> shapes;

    public Frame(char colour) {
        this.shapes = new ArrayList();
        this.colour = colour;
        this.shapes = new ArrayList();
    }

    /**
     * Each element must be an object with a "type" string, which is matched case-insensitively.
     * Entries with any other type are skipped, and a missing "type" makes getString throw
     * JSONException.
     */
    public Frame(JSONArray array) throws JSONException {
        this.shapes = new ArrayList();
        // Stays '\0' unless a "flash" entry sets it.
        char flashColour = 0;
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            String type = object.getString("type").toLowerCase();
            switch (type) {
                case "image":
                    this.shapes.add(new AccountType2(object));
                    break;
                case "text":
                    this.shapes.add(new TextShape(object));
                    break;
                case "poly":
                    this.shapes.add(new PolyShape(object));
                    break;
                case "rect":
                    this.shapes.add(new RectShape(object));
                    break;
                case "ellipse":
                    this.shapes.add(new EllipseShape(object));
                    break;
                case "flash":
                    // Only the first character of "colour" is kept, and when several flash entries
                    // appear the last one wins. An empty colour string makes charAt throw.
                    flashColour = object.getString("colour").charAt(0);
                    break;
            }
        }
        this.colour = flashColour;
    }

    @Override
    public final String toString() {
        String str;
        char c = this.colour;
        // Codes '0', '1', 'b', 'c', 'g', 'm', 'r' and 'y' each select a fixed symbol, so 'r' gives
        // that symbol followed by "r". Any other code leaves str null, and StringBuilder appends
        // that as the text "null". This includes '\0' from a frame with no flash entry.
        switch (c) {
            case '0':
                str = "\u2B1B\uFE0F";
                break;
            case '1':
                str = "\u2B1C\uFE0F";
                break;
            case 'b':
                str = "\uD83D\uDFE6";
                break;
            case 'c':
                str = "\uD83C\uDFBD";
                break;
            case 'g':
                str = "\uD83D\uDFE9";
                break;
            case 'm':
                str = "\uD83D\uDFEA";
                break;
            case 'r':
                str = "\uD83D\uDFE5";
                break;
            case 'y':
                str = "\uD83D\uDFE8";
                break;
            default:
                str = null;
                break;
        }
        return new StringBuilder().append(str).append(c).toString();
    }
}
