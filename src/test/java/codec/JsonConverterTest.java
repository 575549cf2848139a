/*
 * Checks JSON round trips of a nested save object through JsonConverter, and that truncated text,
 * trailing text and classes without a no-arg constructor fail with the expected exceptions.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonConverterTest {
    enum Level { EASY, HARD }

    static class Item {
        String id;
        double price;
    }

    static class Save extends Item {
        /**
         * Static and transient fields must not travel, so cache on the copy keeps its initializer
         * skip.
         */
        static int instances = 7;
        transient String cache = "skip";
        Item best;
        List<Item> items = new ArrayList<>();
        Map<String, Long> scores = new HashMap<>();
        int[] slots;
        Level level;
    }

    static class NoDefault {
        NoDefault(int value) {
        }
    }

    @Test
    public void objectGoesToJsonAndBack() throws Exception {
        Save save = new Save();
        // An embedded quote checks escaping in both directions.
        save.id = "s\"1";
        save.best = new Item();
        save.items.add(new Item());
        save.items.get(0).price = 2.5;
        // This value is beyond int range, so the map value must come back as a Long.
        save.scores.put("boss", 9000000000L);
        save.slots = new int[] {4, 2};
        save.level = Level.HARD;
        save.cache = "changed";

        String json = JsonConverter.toJson(save);
        Save back = (Save) JsonConverter.fromJson(json, Save.class);

        // Writing the copy again must give the same text, so values and field order survive.
        assertEquals(json, JsonConverter.toJson(back));
        assertEquals("s\"1", back.id);
        assertNull(back.best.id);
        assertEquals(2.5, back.items.get(0).price, 0);
        assertEquals(Long.valueOf(9000000000L), back.scores.get("boss"));
        assertArrayEquals(new int[] {4, 2}, back.slots);
        assertEquals(Level.HARD, back.level);
        assertEquals("skip", back.cache);
        // Unknown keys are ignored.
        assertEquals("a", ((Item) JsonConverter.fromJson("{\"id\":\"a\",\"unknown\":1}", Item.class)).id);
    }

    @Test
    public void badInputFails() {
        assertThrows(IllegalArgumentException.class, () -> JsonConverter.fromJson("{\"id\":", Item.class));
        // A valid array followed by extra text.
        assertThrows(IllegalArgumentException.class, () -> JsonConverter.fromJson("[1] 2", int[].class));
        // The only constructor takes an int.
        assertThrows(InstantiationException.class, () -> JsonConverter.fromJson("{}", NoDefault.class));
    }
}
