/*
 * No-op GanttExtendInterface implementation: it names no bill forms and leaves a component's menus
 * and row model unchanged.
 */
package kd.bd.mpdm.common.gantt.extend;

import java.util.ArrayList;
import java.util.List;

import kd.bd.mpdm.common.gantt.ganttmodel.composite.AbstractGanttComponent;

/**
 * @Description 甘特图默认扩展,不针对任何单据,行与菜单保持原样
 */
public class GanttExtendDefaultImpl implements GanttExtendInterface {

    @Override
    public List<String> getBillFormTag() {
        // A fresh list on each call, so a caller that adds to it affects no other call.
        return new ArrayList<>();
    }

    @Override
    public void changeMenusVisiable(AbstractGanttComponent component) {}

    @Override
    public void changeResourceModel(AbstractGanttComponent component) {}
}
