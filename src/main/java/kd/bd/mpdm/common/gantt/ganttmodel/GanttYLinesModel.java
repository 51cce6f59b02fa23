/*
 * Serializable type with no fields or methods besides its serialVersionUID.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import java.io.Serializable;

public class GanttYLinesModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
