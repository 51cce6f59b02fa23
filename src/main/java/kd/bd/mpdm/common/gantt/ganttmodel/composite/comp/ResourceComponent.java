/*
 * Turns one resource entity of the Gantt tree into a row model. It picks a display number and name
 * by entity kind, builds the row's cells from the configured field entries, and links the row
 * under its parent component's row. A parent must have built its row before its children run,
 * because each child appends to the parent's row child list. Each row also goes into the shared
 * row list used for the JSON and content output. Plugins registered under the extension point can
 * then change the row's menus and row model.
 */
package kd.bd.mpdm.common.gantt.ganttmodel.composite.comp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bd.mpdm.common.gantt.extend.GanttExtendDefaultImpl;
import kd.bd.mpdm.common.gantt.extend.GanttExtendInterface;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttBuildContext;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttCellModel;
import kd.bd.mpdm.common.gantt.ganttmodel.GanttRowDataModel;
import kd.bd.mpdm.common.gantt.ganttmodel.composite.AbstractGanttComponent;
import kd.bd.mpdm.common.gantt.trace.TraceSpanType;
import kd.bd.mpdm.common.gantt.trace.TracerWrapper;
import kd.bd.mpdm.common.gantt.util.GanttUtils;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.BillEntityType;
import kd.bos.extplugin.PluginProxy;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.trace.TraceSpan;

import org.apache.commons.lang3.StringUtils;

public class ResourceComponent extends AbstractGanttComponent {

	private boolean existGroup = false;

	public ResourceComponent() {}

	public ResourceComponent(GanttBuildContext context, DynamicObject dynObj) {
		super(context, dynObj);
	}

	/**
	 * Children are kept in the inherited child list; this class only adds to it and removes from
	 * it.
	 */
	public void add(AbstractGanttComponent component) {
		getGanttChildComponent().add(component);
	}

	public boolean isExistGroup() {
		return existGroup;
	}

	public void setExistGroup(boolean existGroup) {
		this.existGroup = existGroup;
	}

	protected void remove(AbstractGanttComponent component) {
		getGanttChildComponent().remove(component);
	}

	@Override
	public void createGanttModel() {
		try (TraceSpan span = TracerWrapper.create(TraceSpanType.PMC_Gantt, getClass(), "createGanttModel")) {
			String requestId = getContext().getRequestId();
			// 当前节点对应的实体的id
			String id = String.valueOf(getDynobj().getLong("id"));
			IDataEntityType entityType = getDynobj().getDataEntityType();
			String metaKey = getDynobj().getDynamicObjectType().getName();
			String name = "-";
			String number = "-";
			// BASE 取name 单据取billno
			if (entityType instanceof BasedataEntityType) {
				// Work-center rows read name and number through the masterid reference instead of
				// from the record itself.
				boolean isWorkCenter = "mpdm_workcenter_info".equals(metaKey);
				if (isWorkCenter) {
					name = getDynobj().getLocaleString("masterid.name").toString();
					number = getDynobj().getString("masterid.number");
				} else {
					name = getDynobj().getLocaleString("name").toString();
					number = getDynobj().getString("number");
				}
			} else if (entityType instanceof BillEntityType) {
				// Bills have no separate number, so billno serves as both number and name; other
				// entity kinds keep "-".
				name = getDynobj().getString("billno");
				number = name;
			}
			// 父节点id
			String parentId = null;
			// Row keys are the request id with the entity id appended, for example request "r1"
			// and parent id 42 give "r142". This matches how this row's own key is built, so child
			// and parent keys line up. Root components keep a null parentId.
			String parentObjId = getParentComponent() == null ? null
					: String.valueOf(getParentComponent().getDynobj().getLong("id"));
			if (StringUtils.isNotBlank(parentObjId)) {
				parentId = requestId.concat(parentObjId);
			}
			int level = getLevel();
			boolean isLeaf = isIsleaf();
			boolean isExpand = isExpand();
			// Cells depend on the parent component's data and on the two context configuration
			// objects.
			List<GanttCellModel> cellsModel = createGanttCellModelByDsView(getContext(), getDynobj());
			GanttRowDataModel ganttRowDataModel = new GanttRowDataModel(requestId.concat(id), number, name, parentId,
					isLeaf, isExpand, level, cellsModel, new ArrayList<>(), metaKey, id, parentObjId);
			// 设置模型类型
			ganttRowDataModel.setDataModelType(getContext().getDataModelType());
			// 设置实体的标识加权顺序
			Integer index = GanttUtils.getEntityFlagIndex(metaKey);
			// 最大权重为0，有的话，设置；没有的话就为0；
			ganttRowDataModel.setEntityFlagIndex(index == null ? 0 : index.intValue());

			setRowdata(ganttRowDataModel);

			String billFormId = getContext().getBillFormId();
			// Menus are looked up only outside print mode, keyed by metaKey, "_" and the bill form
			// id, for example "a" and "b" give "a_b".
			if (getContext().getSchemModel().getIsPrintModeShow() == false) {
				ganttRowDataModel.setMenus(getContext().getCycleModel().getResourceMenusMap()
						.get(metaKey.concat("_").concat(billFormId)));
			}
			// 兼容开发扩展菜单修改
			PluginProxy<GanttExtendInterface> pluginProxy = PluginProxy.create(GanttUtils.getDefaultExtendImpl(),
					GanttExtendInterface.class, "BAMP_MPDM_GANTT_EXT");
			// Only plugins whose bill form tags include the current form may change menu
			// visibility, and this must run after the menus above are set.
			pluginProxy.callAfter(p -> {
				if (!CollectionUtils.isEmpty(p.getBillFormTag())
						&& p.getBillFormTag().contains(getContext().getBillFormId())) {
					p.changeMenusVisiable(this);
				}
				return null;
			});
			// The row is editable when the same metaKey_billFormId key is in the context's edit
			// set.
			ganttRowDataModel.setEditable(getContext().getCycleModel().getResourceEditSet()
					.contains(metaKey.concat("_").concat(billFormId)));
			// 关联上一级的节点对象,生成行数据模型树结构,用于左树的展示
			AbstractGanttComponent parentComponent = getParentComponent();
			// A null rowdata on the parent would fail here, so the parent's createGanttModel must
			// have run first.
			if (parentComponent != null) {
				parentComponent.getRowdata().getChildNodes().add(ganttRowDataModel);
			}
			// 添加到行模型对象中,行数据与甘特列数据一一对应,存在叶子遍历,会忽略没有甘特列对应的行数据模型，用于ivd的json和content
			getGanttRowDataModel().add(ganttRowDataModel);

			// 兼容开发扩展扩展修改资源行数据模型用于生成JSON与CONTENT
			pluginProxy.callAfter(p -> {
				// Unlike the menu hook, the default implementation always gets to change the
				// resource model, whatever its tags.
				if (p instanceof GanttExtendDefaultImpl || (!CollectionUtils.isEmpty(p.getBillFormTag())
						&& p.getBillFormTag().contains(getContext().getBillFormId()))) {
					p.changeResourceModel(this);
				}
				return null;
			});
		}
	}

	/**
	 * Builds one cell per configured field entry that belongs to this row's entity type, numbering
	 * the cells by column from 0.
	 */
	private List<GanttCellModel> createGanttCellModelByDsView(GanttBuildContext context, DynamicObject dynobj) {
		DynamicObject mGanttSourceObj = context.getmGanttSourceObj();
		DynamicObject mJobViewSchemObj = context.getmJobViewSchemObj();
		DynamicObjectCollection fieldEntryEntity = mGanttSourceObj.getDynamicObjectCollection("filedentryentity");
		// 数据集过滤规则
		DynamicObjectCollection viewColls = mJobViewSchemObj.getDynamicObjectCollection("entryentity_fieldset");
		String metaKey = getDynobj().getDynamicObjectType().getName();
		int index = 0;
		List<GanttCellModel> res = new ArrayList<>();
		Map<String, Map<String, DynamicObject>> fieldPictrueMap = GanttUtils.getFieldPictrueMap(fieldEntryEntity);
		// 如果过滤的规则为空，就默认为空，不就再了
		if (!CollectionUtils.isEmpty(viewColls)) {
			for (DynamicObject obj : fieldEntryEntity) {
				DynamicObject entryEntity = obj.getDynamicObject("entryentityname");
				String format = obj.getString("datefformat");
				String entityNumber = entryEntity.getString("number");
				// 获取用户配置后的符合规则的字段进行值填充
				if (metaKey.equals(entityNumber)&&index<viewColls.size()) {
					String entryFieldFlag = obj.getString("entryfieldflag");
					GanttCellModel cell = new GanttCellModel();
					cell.setFieldFlag(entryFieldFlag);
					// The tag holds the raw field value as a string, or "" when the value is null;
					// the formatted display value goes into val.
					cell.setCellTag(dynobj.get(entryFieldFlag)==null?"":dynobj.get(entryFieldFlag).toString());
					cell.setColIndex(index);
					cell.setEnable(true);
					cell.setVal(GanttUtils.getResouceValue(context, dynobj, entryFieldFlag, format));
					// 处理图片的逻辑
					GanttUtils.handlerPicture(fieldPictrueMap, cell, entryFieldFlag, context, dynobj);
					res.add(cell);
					index++;
				}
			}
		}
		return res;
	}

}
