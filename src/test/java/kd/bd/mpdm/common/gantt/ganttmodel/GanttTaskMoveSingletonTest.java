/*
 * Checks the task-move command registry singleton. Commands registered through
 * registerAdjustCommand and registerAdjustCommandNew are kept apart, so each getter sees only its
 * own registrations. Under one bill, commands are kept per order key. Drag commands are looked up
 * by order key and bill.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class GanttTaskMoveSingletonTest {

    /**
     * The same instance serves every test in the run, so registrations persist between tests; each
     * test therefore uses its own bill ids.
     */
    private final GanttTaskMoveSingleton registry = GanttTaskMoveSingleton.getSingleInstance();

    @Test
    void commandsOfOneBillAddUpApartFromTheSharedOnes() {
        registry.registerAdjustCommand("adjust", "billShared", "S");
        registry.registerAdjustCommandNew("adjust", "bill01", "A");
        registry.registerAdjustCommandNew("drag", "bill01", "B");

        assertEquals("A", registry.getAdjustCommandNew("adjust", "bill01"));
        assertEquals("B", registry.getAdjustCommandNew("drag", "bill01"));
        assertEquals("S", registry.getAdjustCommand("adjust", "billShared"));
        // The plain store has no "adjust" entry for bill01, even though the New store does.
        assertNull(registry.getAdjustCommand("adjust", "bill01"));
        // Likewise the New store has nothing for billShared.
        assertNull(registry.getAdjustCommandNew("adjust", "billShared"));
    }

    @Test
    void dragCommandsAreKeptByOrderAndBill() {
        registry.registerDragCommand("move", "bill02", "D");
        registry.registerDragCommand("move", "bill03", "E");

        assertEquals("D", registry.getDragCommand("move", "bill02"));
        assertEquals("E", registry.getDragCommand("move", "bill03"));
        // An order key never registered for a bill gives null.
        assertNull(registry.getDragCommand("copy", "bill02"));
    }
}
