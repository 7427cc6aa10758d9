/*
 * Pins the results of small MiscUtils helpers with worked inputs, including a null-argument check
 * that must leave its map untouched. It also checks that no two public fields of Dimens hold the
 * same int.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.Dimens;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {

    @Test
    public void helpersReturnWhatTheySay() {
        assertEquals(11f, MiscUtils.subtractMultiplyAdd(5, 1, 2, 3), 0f);
        assertEquals(5, MiscUtils.lengthPlus(null, 1));
        // The leading int argument of the concat helpers, 16 here and 4 below, does not appear in
        // the output; only the strings and ints that follow it do.
        assertEquals("id=7", MiscUtils.concatWithInt(16, "id=", 7));
        assertEquals("a1b2", MiscUtils.concatWithTwoInts(4, "a", 1, "b", 2));
        // The builder returned by newConcatBuilder already holds the joined strings and can still
        // be edited, as the insert at index 0 shows.
        assertEquals("x=abcd", MiscUtils.newConcatBuilder(2, "a", "b", "c", "d").insert(0, "x=").toString());
        // The label is the given text, a space, then the view's class name and an opening brace;
        // it lists the adapter and layout, both null for a bare RecyclerView, and the context.
        String label = MiscUtils.appendExceptionLabel(new RecyclerView(RuntimeEnvironment.getApplication()), new StringBuilder("at"));
        assertTrue(label, label.startsWith("at androidx.recyclerview.widget.RecyclerView{") && label.contains(", adapter:null, layout:null, context:"));

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        try {
            // A null name must throw a NullPointerException whose message is the name argument
            // "name", and it must do so before anything is put into the map.
            MiscUtils.checkAndPut(null, "name", null, "value", map, "key", null);
            fail("a null name was let through");
        } catch (NullPointerException e) {
            assertEquals("name", e.getMessage());
            assertTrue(map.isEmpty());
        }
    }

    @Test
    public void dimensIdsAreAllDifferent() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Field[] fields = Dimens.class.getFields();
        for (Field field : fields) {
            // getInt(null) reads a static field; a repeated value collapses in the set, so the set
            // would end up smaller than the field array.
            ids.add(field.getInt(null));
        }
        assertEquals(fields.length, ids.size());
    }
}
