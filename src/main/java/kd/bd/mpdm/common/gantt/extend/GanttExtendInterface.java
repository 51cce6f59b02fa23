package kd.bd.mpdm.common.gantt.extend;

import java.util.List;

import kd.bd.mpdm.common.gantt.ganttmodel.composite.AbstractGanttComponent;

/**
 * @Description 甘特图二开扩展接口
 */
public interface GanttExtendInterface {

    /**
     * 扩展适用的单据标识
     */
    List<String> getBillFormTag();

    /**
     * 修改资源行的右键菜单
     */
    void changeMenusVisiable(AbstractGanttComponent component);

    /**
     * 修改资源行数据模型
     */
    void changeResourceModel(AbstractGanttComponent component);
}
