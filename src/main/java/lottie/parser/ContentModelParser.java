/*
 * Turns one shape-list object into a Shape and recurses into the "it" array, so a group's children
 * are parsed by this same method first. Keys may come in any order, because the type is checked
 * only after the whole object is read. An unknown child is left out of its group's items, and
 * every dropped item adds its own warning to the composition.
 */
package lottie.parser;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import content.ContentModel;

import model.Composition;

/**
 * Reads one item of a Lottie shape list: its type ("ty"), name ("nm"), hidden flag ("hd") and, for
 * a group, its items ("it"). Other keys are skipped. An item of an unknown type is dropped with a
 * warning on the composition (null is returned).
 */
public final class ContentModelParser {
    /**
     * The shape types that are kept. Any other "ty" value, or none, makes parse return null.
     */
    private static final List<String> TYPES =
            Arrays.asList("gr", "st", "gs", "fl", "gf", "tr", "sh", "el", "rc", "tm", "sr", "mm", "rp", "rd");

    public static ContentModel parse(JsonReader reader, Composition composition) throws IOException {
        String type = null;
        String name = null;
        boolean hidden = false;
        List<ContentModel> items = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "ty":
                    type = reader.nextString();
                    break;
                case "nm":
                    name = reader.nextString();
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                case "it":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The children are read before the parent's type is checked. So the
                        // children of a group that is later dropped are still parsed and may add
                        // warnings.
                        ContentModel item = parse(reader, composition);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // A missing "ty" leaves type null, which the list does not contain, so the warning reads
        // "Unknown shape type null".
        if (!TYPES.contains(type)) {
            composition.addWarning("Unknown shape type " + type);
            return null;
        }
        return new Shape(type, name, hidden, items);
    }

    /** A parsed shape item; items is empty unless the item is a group. */
    public static final class Shape implements ContentModel {
        public final String type;
        public final String name;
        public final boolean hidden;
        public final List<ContentModel> items;

        Shape(String type, String name, boolean hidden, List<ContentModel> items) {
            this.type = type;
            this.name = name;
            this.hidden = hidden;
            this.items = items;
        }
    }
}
