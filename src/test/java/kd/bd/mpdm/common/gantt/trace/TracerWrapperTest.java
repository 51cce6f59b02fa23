/*
 * Checks that TracerWrapper.create makes a span whose type joins the span type, the class's simple
 * name, the method name and each extra argument with dots, while its name is the method name
 * alone.
 */
package kd.bd.mpdm.common.gantt.trace;

import static org.junit.jupiter.api.Assertions.assertEquals;

import kd.bd.mpdm.common.gantt.ganttmodel.composite.comp.ResourceComponent;
import kd.bos.trace.TraceSpan;

import org.junit.jupiter.api.Test;

class TracerWrapperTest {

    @Test
    void spanTypeJoinsTypeClassMethodAndParams() {
        try (TraceSpan plain = TracerWrapper.create(TraceSpanType.PMC_Gantt, ResourceComponent.class, "createGanttModel");
                TraceSpan withParams = TracerWrapper.create(TraceSpanType.PMC_Gantt, ResourceComponent.class, "load",
                        "a", "b")) {
            assertEquals("PMC_Gantt.ResourceComponent.createGanttModel", plain.getType());
            assertEquals("createGanttModel", plain.getName());
            // The two extra arguments "a" and "b" each add one dotted segment after the method
            // name.
            assertEquals("PMC_Gantt.ResourceComponent.load.a.b", withParams.getType());
        }
    }
}
