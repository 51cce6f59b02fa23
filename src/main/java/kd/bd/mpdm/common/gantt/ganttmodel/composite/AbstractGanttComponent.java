/*
 * Base node of the Gantt component tree. Each node holds the shared build context, its source
 * record, a parent link, a list of children and the row it produced, and subclasses build that row
 * in createGanttModel. The parent link and the child list are set separately, so callers set both,
 * as the example and tests do. Level and leaf state are computed on demand from those two links.
 */
package kd.bd.mpdm.common.gantt.ganttmodel.composite;

import java.util.ArrayList;
import java.util.List;

import kd.bd.mpdm.common.gantt.ganttmodel.GanttBuildContext;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttRowDataModel;
import kd.bos.dataentity.entity.DynamicObject;

/**
 * @Description 甘特图组件树的节点,每个节点生成一行数据模型
 */
public abstract class AbstractGanttComponent {

	private GanttBuildContext context;

	private DynamicObject dynobj;

	private AbstractGanttComponent parentComponent;

	private List<AbstractGanttComponent> ganttChildComponent = new ArrayList<>();

	private GanttRowDataModel rowdata;

	/**
	 * Collapsed until setExpand(true) is called.
	 */
	private boolean expand = false;

	/**
	 * Leaves context null, so getGanttRowDataModel would throw NullPointerException; the tests use
	 * this constructor only for tree edits.
	 */
	public AbstractGanttComponent() {}

	public AbstractGanttComponent(GanttBuildContext context, DynamicObject dynobj) {
		this.context = context;
		this.dynobj = dynobj;
	}

	public GanttBuildContext getContext() {
		return context;
	}

	public DynamicObject getDynobj() {
		return dynobj;
	}

	public AbstractGanttComponent getParentComponent() {
		return parentComponent;
	}

	public void setParentComponent(AbstractGanttComponent parentComponent) {
		this.parentComponent = parentComponent;
	}

	/**
	 * Live list; changes made through it change the tree.
	 */
	public List<AbstractGanttComponent> getGanttChildComponent() {
		return ganttChildComponent;
	}

	public GanttRowDataModel getRowdata() {
		return rowdata;
	}

	public void setRowdata(GanttRowDataModel rowdata) {
		this.rowdata = rowdata;
	}

	/**
	 * 节点在树中的层级,根节点为0
	 */
	public int getLevel() {
		// Counts parent hops: the root gives 0 and its children give 1, as the task row's level in
		// ResourceComponentTest shows; a child placed in a list without setParentComponent still
		// reports 0.
		int level = 0;
		for (AbstractGanttComponent p = parentComponent; p != null; p = p.getParentComponent()) {
			level++;
		}
		return level;
	}

	public boolean isIsleaf() {
		// Depends only on this node's own children, never on the parent link.
		return ganttChildComponent.isEmpty();
	}

	public boolean isExpand() {
		return expand;
	}

	public void setExpand(boolean expand) {
		this.expand = expand;
	}

	/**
	 * 本次构建的全部行数据模型
	 */
	public List<GanttRowDataModel> getGanttRowDataModel() {
		// Delegates to the shared context, so every node in a build sees the same row list.
		return context.getGanttRowDataModel();
	}

	public abstract void createGanttModel();
}
