/*
 * Dialog plugin for editing the Gantt page display settings of the list view that opened it. When
 * new data is created it copies the current settings from the parent list into the form fields. It
 * then clears the boolean fields inside the tabs that will be hidden, and afterBindData hides
 * those tabs. OK writes every field back into the settings object, sets it as return data and
 * closes; beforeClosed passes that to the parent under the pageShowSet key. Default clears the
 * saved user config and closes both this dialog and its parent.
 */
package kd.bd.mpdm.formplugin.gantt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bd.mpdm.common.gantt.ganttmodel.GanttPageShowModel;
import kd.bd.mpdm.common.gantt.util.GanttUserConfigUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.container.Container;
import kd.bos.form.control.Button;
import kd.bos.form.control.Control;
import kd.bos.form.events.BeforeClosedEvent;
import kd.bos.form.field.FieldEdit;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.mvc.list.ListView;

/**
 * @description 甘特图显示设置插件
 */
public class ShowSetPlugin extends AbstractFormPlugin {
	/**
	 * Both buttons are handled by click, told apart by control key.
	 */
	@Override
	public void registerListener(EventObject e) {
		super.registerListener(e);
		Button btnOk = getView().getControl("btnok");
		btnOk.addClickListener(this);
		Button btnDefault = getView().getControl("btndefault");
		btnDefault.addClickListener(this);
	}

	@Override
	public void afterCreateNewData(EventObject e) {
		super.afterCreateNewData(e);
		// The parent view is fetched without its plugins by parent page id and cast to ListView,
		// so the dialog must be opened from a list.
		IFormView parentView = getView().getViewNoPlugin(getView().getFormShowParameter().getParentPageId());
		GanttPageShowModel pageShowSet = GanttUserConfigUtils.getPageShowSet((ListView) parentView);
		this.getModel().setValue("lineisshow", pageShowSet.getIsLineShow());
		this.getModel().setValue("verticalshow", pageShowSet.getIsVerticalMode());
		this.getModel().setValue("normalbarsshow", pageShowSet.getNormalBarsShow());

		this.getModel().setValue("emptybarsshow", pageShowSet.getEmptyBarsShow());
		this.getModel().setValue("showrisk", pageShowSet.getShowRisk());
		this.getModel().setValue("showpercentvalue", pageShowSet.getShowPercentValue());
		this.getModel().setValue("barstyle", pageShowSet.getNoTaskBorderRadiusShow());
		this.getModel().setValue("projecttimeshow", pageShowSet.getProjectTimeShow());
		this.getModel().setValue("bordershow", pageShowSet.getIsTaskBorderShow());
		this.getModel().setValue("isrankmode", pageShowSet.getIsRankMode());
		this.getModel().setValue("isweekcodemode", pageShowSet.getIsWeekCodeMode());
		this.getModel().setValue("showindex", pageShowSet.getShowIndex());
		this.getModel().setValue("isrowcheckboxshow", pageShowSet.getIsRowCheckBoxShow());
		this.getModel().setValue("applygroupcolor", pageShowSet.getApplyGroupColor());
		this.getModel().setValue("weekedbgshow", pageShowSet.getWeekedBgShow());
		this.getModel().setValue("exclusionday", pageShowSet.getExclusionDay());
		this.getModel().setValue("advancewarningday", pageShowSet.getAdvanceWarningDay());
		this.getModel().setValue("overdueWarningDay", pageShowSet.getOverdueWarningDay());
		this.getModel().setValue("rowheight", pageShowSet.getCellRowHeight());

		FormShowParameter formShowParameter = getView().getFormShowParameter();
		String billEntityId = (String) formShowParameter.getCustomParam("billEntityId");
		// Both tabs are hidden by default. A resource plan keeps the resource tab, a task keeps
		// the task tab, and any other entity hides both. afterBindData repeats this choice, so
		// both places must change together.
		List<String> hiddenTabs = new ArrayList<>(2);
		hiddenTabs.add("tabtask");
		hiddenTabs.add("tabresource");
		if ("pmpd_resourceplan".equals(billEntityId)) {
			hiddenTabs.remove("tabresource");
		} else if ("pmts_task".equals(billEntityId)) {
			hiddenTabs.remove("tabtask");
		}
		List<String> fieldList = new ArrayList<>();
		for (String hiddenTab : hiddenTabs) {
			Container container = this.getControl(hiddenTab);
			getFieldList(container, fieldList);
		}
		// Whether a field counts as boolean is judged by its current value, so a field whose value
		// is still null is left as loaded.
		for (String field : fieldList) {
			// 普通进度条本身就不显示，需要设置默认为勾选。
			if (!"normalbarsshow".equals(field) && isFieldBoolean(field)) {
				this.getModel().setValue(field, false);
			}

		}
		//只有天的时候才有工作日模式和周来标识
		String cellUnitType = pageShowSet.getCellUnitType();
		if (!StringUtils.equals(cellUnitType, "day")) {
			this.getView().setEnable(Boolean.FALSE, "isrankmode", "isweekcodemode");
			this.getView().setVisible(Boolean.FALSE, "weekedbgshow");
		}

	}

	/**
	 * True only when the field key is not blank and the model's current value for it is a Boolean.
	 */
	private boolean isFieldBoolean(String field) {
		boolean result = false;
		if (StringUtils.isNotBlank(field)) {
			Object value = this.getModel().getValue(field);
			if (value instanceof Boolean) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Depth-first walk that collects the keys of field editors at any nesting depth into
	 * fieldList. A container is searched recursively, and also added itself if it is a field
	 * editor.
	 */
	private void getFieldList(Container container, List<String> fieldList) {
		List<Control> items = container.getItems();
		for (Control item : items) {
			if (item instanceof Container) {
				getFieldList((Container) item, fieldList);
			}
			if (item instanceof FieldEdit) {
				fieldList.add(item.getKey());
			}
		}
	}

	/**
	 * Recomputes the tab list from billEntityId and makes those tab controls invisible once data
	 * is bound.
	 */
	@Override
	public void afterBindData(EventObject e) {
		super.afterBindData(e);
		FormShowParameter formShowParameter = getView().getFormShowParameter();
		String billEntityId = (String) formShowParameter.getCustomParam("billEntityId");
		List<String> hiddenTabs = new ArrayList<>(2);
		hiddenTabs.add("tabtask");
		hiddenTabs.add("tabresource");
		if ("pmpd_resourceplan".equals(billEntityId)) {
			hiddenTabs.remove("tabresource");
		} else if ("pmts_task".equals(billEntityId)) {
			hiddenTabs.remove("tabtask");
		}
		hideContent(hiddenTabs);
	}

	private void hideContent(List<String> hiddenControls) {
		for (String control : hiddenControls) {
			getView().setVisible(Boolean.FALSE, control);
		}
	}

	@Override
	public void click(EventObject evt) {
		super.click(evt);
		Control control = (Control) evt.getSource();
		String key = control.getKey();
		if ("btnok".equals(key)) {
			// Settings are reloaded from the parent and overwritten field by field. Properties
			// this form has no field for, such as the cell unit type, keep their stored values.
			IFormView parentView = getView().getViewNoPlugin(getView().getFormShowParameter().getParentPageId());
			GanttPageShowModel pageShowSet = GanttUserConfigUtils.getPageShowSet((ListView) parentView);
			Boolean lineIsShow = (Boolean) this.getModel().getValue("lineisshow");
			Boolean verticalShow = (Boolean) this.getModel().getValue("verticalshow");
			Boolean normalBarsShow = (Boolean) this.getModel().getValue("normalbarsshow");
			Boolean emptyBarsShow = (Boolean) this.getModel().getValue("emptybarsshow");
			Boolean showRiskShow = (Boolean) this.getModel().getValue("showrisk");
			Boolean showPercentValue = (Boolean) this.getModel().getValue("showpercentvalue");
			Boolean border = (Boolean) this.getModel().getValue("barstyle");
			Boolean projectTimeShowValue = (Boolean) this.getModel().getValue("projecttimeshow");
			Boolean borderShowValue = (Boolean) this.getModel().getValue("bordershow");
			Boolean isRankMode = (Boolean) this.getModel().getValue("isrankmode");
			Boolean isWeekCodeMode = (Boolean) this.getModel().getValue("isweekcodemode");
			Boolean showIndexShow = (Boolean) this.getModel().getValue("showindex");
			Boolean checkBoxShow = (Boolean) this.getModel().getValue("isrowcheckboxshow");
			Boolean applyGroupColor = (Boolean) this.getModel().getValue("applygroupcolor");
			Boolean weekedBgShow = (Boolean) this.getModel().getValue("weekedbgshow");
			Boolean exclusionDay = (Boolean) this.getModel().getValue("exclusionday");
			BigDecimal advanceWarningDay = (BigDecimal) this.getModel().getValue("advancewarningday");
			BigDecimal overdueWarningDay = (BigDecimal) this.getModel().getValue("overdueWarningDay");
			BigDecimal rowHeight = (BigDecimal) this.getModel().getValue("rowheight");

			pageShowSet.setIsLineShow(lineIsShow);
			pageShowSet.setIsVerticalMode(verticalShow);
			pageShowSet.setNormalBarsShow(normalBarsShow);
			pageShowSet.setEmptyBarsShow(emptyBarsShow);
			pageShowSet.setShowRisk(showRiskShow);
			pageShowSet.setNoTaskBorderRadiusShow(border);
			pageShowSet.setShowPercentValue(showPercentValue);
			pageShowSet.setProjectTimeShow(projectTimeShowValue);
			pageShowSet.setIsTaskBorderShow(borderShowValue);
			pageShowSet.setIsRankMode(isRankMode);
			pageShowSet.setIsWeekCodeMode(isWeekCodeMode);
			pageShowSet.setShowIndex(showIndexShow);
			pageShowSet.setIsRowCheckBoxShow(checkBoxShow);
			pageShowSet.setApplyGroupColor(applyGroupColor);
			pageShowSet.setWeekedBgShow(weekedBgShow);
			pageShowSet.setExclusionDay(exclusionDay);
			pageShowSet.setAdvanceWarningDay(advanceWarningDay);
			pageShowSet.setOverdueWarningDay(overdueWarningDay);
			// Row height has a floor of 30 and is truncated to an int: null or 25 gives 30, 45
			// gives 45, and 45.9 gives 45.
			pageShowSet.setCellRowHeight((rowHeight != null && rowHeight.intValue() >= 30) ? rowHeight.intValue() : 30);

			getView().setReturnData(pageShowSet);
			getView().close();
		} else if ("btndefault".equals(key)) {
			// 获取列表的视图
			IFormView parentView = this.getView().getParentView();
			GanttUserConfigUtils.clearConfig((ListView) parentView);
			// 关闭设置列表
			this.getView().close();
			// 关闭setting列表
			parentView.close();
			// Sends the queued form actions to the parent view.
			this.getView().sendFormAction(parentView);
		}
	}

	@Override
	public void beforeClosed(BeforeClosedEvent e) {
		super.beforeClosed(e);
		Map<String, Object> returnMap = new HashMap<>(1);

		Object returnData = this.getView().getReturnData();
		if (Objects.nonNull(returnData)) {
			returnMap.put("pageShowSet", returnData);
		}

		this.getView().returnDataToParent(returnMap);
	}
}
