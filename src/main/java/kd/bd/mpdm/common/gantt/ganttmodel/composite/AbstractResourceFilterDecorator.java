/*
 * Base for decorators that change a list of query filters: subclasses get the shared build context
 * through the setter and override the list-based hook, since both hooks do nothing here.
 */
package kd.bd.mpdm.common.gantt.ganttmodel.composite;

import java.util.List;

import kd.bd.mpdm.common.gantt.ganttmodel.GanttBuildContext;
import kd.bos.orm.query.QFilter;

public abstract class AbstractResourceFilterDecorator {

	private GanttBuildContext context;

	public GanttBuildContext getContext() {
		return context;
	}

	public void setContext(GanttBuildContext context) {
		this.context = context;
	}

	@Deprecated
	public void decorator(QFilter[] qFilters) {}

	public void decorator(List<QFilter> qFilters) {}

}
