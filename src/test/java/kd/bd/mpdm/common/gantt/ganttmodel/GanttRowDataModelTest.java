/*
 * Checks GanttRowDataModel. A blank name reads back as empty, and clone gives an equal row with
 * the same hash that shares the cell list. Two rows built from the same arguments differ until
 * their randomId matches. The JSON keeps the id but leaves out childNodes and randomId.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class GanttRowDataModelTest {

    private static GanttRowDataModel row() {
        // The name argument is a single space, which the next assertion expects to read back as
        // "".
        return new GanttRowDataModel("r1", "N1", " ", "r0", true, false, 1, new ArrayList<>(), new ArrayList<>(),
                "pmts_task", "1", "0");
    }

    @Test
    void blankNameCloneEqualityAndJson() throws Exception {
        GanttRowDataModel row = row();
        assertEquals("", row.getName());

        GanttRowDataModel copy = (GanttRowDataModel) row.clone();
        assertEquals(row, copy);
        assertEquals(row.hashCode(), copy.hashCode());
        // assertSame shows the clone is shallow: both rows hold one cell-list object, so editing
        // one row's cells changes the other's.
        assertSame(row.getCellList(), copy.getCellList());

        GanttRowDataModel twin = row();
        // Equality includes randomId, which each construction assigns separately, so identical
        // arguments alone do not make rows equal.
        assertNotEquals(row, twin);
        // Copying the randomId is enough to make the two rows equal.
        twin.setRandomId(row.getRandomId());
        assertEquals(row, twin);

        String json = new ObjectMapper().writeValueAsString(row);
        assertTrue(json.contains("\"id\":\"r1\""));
        assertFalse(json.contains("childNodes"));
        assertFalse(json.contains("randomId"));
    }
}
