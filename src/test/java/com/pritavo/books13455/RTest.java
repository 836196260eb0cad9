/*
 * Checks R's nested id classes: ids never repeat, each class keeps one upper 16 bits, and no two
 * classes share it.
 */
package com.pritavo.books13455;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnRange() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> ids = new HashSet<>();
        Map<Class<?>, Integer> typeOf = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue(field + " repeats an id", ids.add(id));
                // The first field sets its class's high half, e.g. 0x7f0b001c gives 0x7f0b; later
                // fields must match.
                assertEquals(field + " is out of its type's range",
                        id >>> 16, (int) typeOf.computeIfAbsent(type, t -> id >>> 16));
            }
        }
        // Fewer distinct values than classes means a shared range.
        assertEquals("two types share a range", typeOf.size(), new HashSet<>(typeOf.values()).size());
    }
}
