/*
 * Checks that setStart and setEnd only widen the range and ignore 0, while changeStart and
 * changeEnd overwrite without any check.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class GanttViewSchemModelTest {

    @Test
    void setWidensTheRangeIgnoringZeroAndChangeOverwrites() {
        GanttViewSchemModel schem = new GanttViewSchemModel();
        // Starts 500, 300 and 800 leave the minimum 300, and the 0 start is ignored; ends 600,
        // 400, 900 and 100 leave the maximum 900.
        for (long time : new long[] {500L, 300L, 800L, 0L}) {
            schem.setStart(time);
            schem.setEnd(time + 100L);
        }
        // A 0 end is ignored, so the end stays 900.
        schem.setEnd(0L);
        assertEquals(300L, schem.getStart());
        assertEquals(900L, schem.getEnd());

        schem.changeStart(800L);
        // The end is now below the start (600 against 800), and the change methods accept that.
        schem.changeEnd(600L);
        assertEquals(800L, schem.getStart());
        assertEquals(600L, schem.getEnd());
    }
}
