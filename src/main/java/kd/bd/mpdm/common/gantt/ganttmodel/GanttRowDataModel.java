/*
 * Holds the state of one Gantt chart row: its identifiers, its place in a row tree, the cells
 * drawn along it, display flags, entity flag styling and right-click menus. Rows link downwards
 * through childNodes, while pid and parentObjId carry the upward link as plain strings that this
 * class never resolves. Setters store whatever they are given without checks, so every rule about
 * values is kept by callers. Rows are Serializable and Cloneable, and equals and hashCode read the
 * same fields, walking the cells, the menus and the whole child subtree.
 */
package kd.bd.mpdm.common.gantt.ganttmodel;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kd.bd.mpdm.common.gantt.enums.GanttRowTypeEnum;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class GanttRowDataModel implements Cloneable, Serializable {

    /**
     * Fixed so Java serialization of rows stays compatible; changing it makes rows serialized
     * earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8710345065750994472L;

    /**
     * Static, so it is not part of a row's serialized state; only clone writes to it.
     */
    private static Log logger = LogFactory.getLog(GanttRowDataModel.class);

    /**
     * Empty rather than null by default, so a row made with the no-argument constructor has a
     * non-null id; the 12-argument constructor may still store null.
     */
    private String id = "";

    /**
     * Each new instance draws a fresh random UUID before any constructor body runs, the
     * 12-argument one included. clone copies the value, so a clone keeps it, while a row rebuilt
     * from JSON gets a new one because the property is ignored by Jackson.
     */
    private String randomId = UUID.randomUUID().toString();

    private String objId; // 每一行含有若干单据，每个单据有id 和 pkid，objId,parentObjId就是pkid，objId即是任务行的标识

    private String parentObjId; // 对应的单据的PK

    // 行单据名称
    private String name;

    // 行单据编号
    private String number;

    /**
     * Empty rather than null by default; nothing in this class checks that it names the id of
     * another row.
     */
    private String pid = "";

    /**
     * This flag and the two below are boxed Booleans: setters accept null, and equals and hashCode
     * tolerate it through Objects.equals and Objects.hash, but code that unboxes a getter result
     * would then throw NullPointerException.
     */
    private Boolean isSealf = false;

    private Boolean isExpand = false;

    private Boolean isSelect = false;

    /**
     * Starts at 0 and is not kept in step with childNodes, so a child added to that list keeps
     * whatever level it was given.
     */
    private int level = 0;

    /**
     * Starts as a fresh empty list; setCellList replaces the reference, after which the row shares
     * the caller's list.
     */
    private List<GanttCellModel> cellList = new ArrayList<GanttCellModel>();

    /**
     * Primitive, so unlike the Boolean flags above it cannot be null; it defaults to true.
     */
    private boolean dropable = true;

    // 实体标识
    private String entityFlag = "";

    // 实体标识源
    private String entityFlagSrc = "";

    /**
     * Starts at 0, while the numbered indexes 1 to 3 start at -1. Of all the entity flag fields
     * only this one and entityFlag take part in equals and hashCode.
     */
    private int entityFlagIndex = 0;

    // 实体标识颜色
    private String entityFlagColor = "";

    // 实体标识源1
    private String entityFlagSrc1 = "";

    /**
     * Starts at -1 like indexes 2 and 3; none of the numbered indexes, sources or colours are
     * compared in equals, so changing them leaves two rows equal.
     */
    private int entityFlagIndex1 = -1;

    // 实体标识颜色1
    private String entityFlagColor1 = "";

    // 实体标识源2
    private String entityFlagSrc2 = "";

    private int entityFlagIndex2 = -1;

    // 实体标识颜色2
    private String entityFlagColor2 = "";

    // 实体标识源3
    private String entityFlagSrc3 = "";

    private int entityFlagIndex3 = -1;

    // 实体标识颜色3
    private String entityFlagColor3 = "";

    public String getEntityFlagSrc() {
        return entityFlagSrc;
    }

    public void setEntityFlagSrc(String entityFlagSrc) {
        this.entityFlagSrc = entityFlagSrc;
    }

    public String getEntityFlagSrc1() {
        return entityFlagSrc1;
    }

    public void setEntityFlagSrc1(String entityFlagSrc1) {
        this.entityFlagSrc1 = entityFlagSrc1;
    }

    public String getEntityFlagSrc2() {
        return entityFlagSrc2;
    }

    public void setEntityFlagSrc2(String entityFlagSrc2) {
        this.entityFlagSrc2 = entityFlagSrc2;
    }

    public String getEntityFlagSrc3() {
        return entityFlagSrc3;
    }

    public void setEntityFlagSrc3(String entityFlagSrc3) {
        this.entityFlagSrc3 = entityFlagSrc3;
    }

    public String getEntityFlagColor() {
        return entityFlagColor;
    }

    public void setEntityFlagColor(String entityFlagColor) {
        this.entityFlagColor = entityFlagColor;
    }

    public String getEntityFlagColor1() {
        return entityFlagColor1;
    }

    public void setEntityFlagColor1(String entityFlagColor1) {
        this.entityFlagColor1 = entityFlagColor1;
    }

    public String getEntityFlagColor2() {
        return entityFlagColor2;
    }

    public void setEntityFlagColor2(String entityFlagColor2) {
        this.entityFlagColor2 = entityFlagColor2;
    }

    public String getEntityFlagColor3() {
        return entityFlagColor3;
    }

    public void setEntityFlagColor3(String entityFlagColor3) {
        this.entityFlagColor3 = entityFlagColor3;
    }

    public int getEntityFlagIndex1() {
        return entityFlagIndex1;
    }

    public int getEntityFlagIndex2() {
        return entityFlagIndex2;
    }

    public int getEntityFlagIndex3() {
        return entityFlagIndex3;
    }

    public void setEntityFlagIndex1(int entityFlagIndex1) {
        this.entityFlagIndex1 = entityFlagIndex1;
    }

    public void setEntityFlagIndex2(int entityFlagIndex2) {
        this.entityFlagIndex2 = entityFlagIndex2;
    }

    public void setEntityFlagIndex3(int entityFlagIndex3) {
        this.entityFlagIndex3 = entityFlagIndex3;
    }

    private String ganttType = "pageData";// 数据类型，主要为泳道，页面组件分区

    /**
     * Defaults to 1, not 0, and is not derived from cellList or childNodes.
     */
    private int rowCount = 1;

    /**
     * Stores the enum's string value rather than the enum, so setRowType accepts any string.
     */
    private String rowType = GanttRowTypeEnum.NORMAL.getValue();

    // 初始化时数据的排列顺序
    private int orderNo = 0;

    // 目标单据类型,是任务类的还是占用默认的
    private String dataModelType;

    // 单元格是否可编辑
    private boolean editable = false;

    // 主要用来做任务行的颜色
    private String color = "";

    // cell是否有线

    // 是否是 下面的线
    private Boolean borderBottom = false;

    // 是否右边的线
    private Boolean borderRight = false;

    // 是否补全任务行
    private Boolean sq = true;

    // 任务行右键操作菜单列表
    private List<GanttEnumModel> menus = new ArrayList<>(16);

    /**
     * 右键菜单操作列表
     */
    public List<GanttEnumModel> getMenus() {
        // Returns the live list, so entries a caller adds change this row directly, along with its
        // equality and hash.
        return menus;
    }

    /**
     * 右键菜单操作列表
     */
    public void setMenus(List<GanttEnumModel> menus) {
        // Keeps the caller's list reference; passing null makes getMenus return null.
        this.menus = menus;
    }

    /**
     * The field-level JsonIgnore keeps the child subtree out of Jackson JSON, so a row read back
     * from JSON has an empty child list, whereas Java serialization still writes it.
     */
    @JsonIgnore
    private List<GanttRowDataModel> childNodes = new LinkedList<GanttRowDataModel>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getParentObjId() {
        return parentObjId;
    }

    public void setParentObjId(String parentObjId) {
        this.parentObjId = parentObjId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<GanttCellModel> getCellList() {
        return cellList;
    }

    public void setCellList(List<GanttCellModel> cellList) {
        this.cellList = cellList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsSealf() {
        return isSealf;
    }

    public void setIsSealf(Boolean isSealf) {
        this.isSealf = isSealf;
    }

    public Boolean getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(Boolean isExpand) {
        this.isExpand = isExpand;
    }

    public Boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public List<GanttRowDataModel> getChildNodes() {
        return childNodes;
    }

    public void setChildNodes(List<GanttRowDataModel> childNodes) {
        this.childNodes = childNodes;
    }

    /**
     * Needed explicitly because declaring the 12-argument constructor removes Java's implicit one;
     * a JSON library such as Jackson can only create rows through it here, and every field keeps
     * its declared default.
     */
    public GanttRowDataModel() {}

    public String getEntityFlag() {
        return entityFlag;
    }

    public void setEntityFlag(String entityFlag) {
        this.entityFlag = entityFlag;
    }

    public boolean isDropable() {
        return dropable;
    }

    public void setDropable(boolean dropable) {
        this.dropable = dropable;
    }

    public int getEntityFlagIndex() {
        return entityFlagIndex;
    }

    public void setEntityFlagIndex(int entityFlagIndex) {
        this.entityFlagIndex = entityFlagIndex;
    }

    public String getGanttType() {
        return ganttType;
    }

    public void setGanttType(String ganttType) {
        this.ganttType = ganttType;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * Ignoring the getter drops randomId from Jackson output and input alike, so the random id
     * never travels through JSON.
     */
    @JsonIgnore
    public String getRandomId() {
        return randomId;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRowType() {
        return rowType;
    }

    public void setRowType(String rowType) {
        this.rowType = rowType;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getDataModelType() {
        return dataModelType;
    }

    public void setDataModelType(String dataModelType) {
        this.dataModelType = dataModelType;
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Boolean getBorderBottom() {
        return borderBottom;
    }

    public void setBorderBottom(Boolean borderBottom) {
        this.borderBottom = borderBottom;
    }

    public Boolean getBorderRight() {
        return borderRight;
    }

    public void setBorderRight(Boolean borderRight) {
        this.borderRight = borderRight;
    }

    public Boolean getSq() {
        return sq;
    }

    public void setSq(Boolean sq) {
        this.sq = sq;
    }

    /**
     * @param id            id
     * @param number        number
     * @param name          name
     * @param pid           pid
     * @param isSealf       isSelf
     * @param isExpand      isExpand
     * @param level         level
     * @param cellList      cellList
     * @param childNodes    childNodes
     * @param entityFlag    entityFlag
     * @param objId         objId
     * @param parentObjId   parentObjId
     */
    public GanttRowDataModel(String id, String number, String name, String pid, Boolean isSealf, Boolean isExpand,
            int level, List<GanttCellModel> cellList, List<GanttRowDataModel> childNodes, String entityFlag,
            String objId, String parentObjId) {
        // Fields not among the arguments, such as isSelect, rowType and menus, keep their declared
        // defaults.
        this.id = id;
        // A blank name, null included, is stored as an empty string; number and the other strings
        // are stored as given, null included.
        if (StringUtils.isBlank(name)) {
            name = "";
        }
        this.name = name;
        this.number = number;
        this.pid = pid;
        this.isSealf = isSealf;
        this.isExpand = isExpand;
        this.level = level;
        // Both lists are stored by reference, and a null argument replaces the default empty list,
        // so getCellList or getChildNodes may then return null.
        this.cellList = cellList;
        this.childNodes = childNodes;
        this.entityFlag = entityFlag;
        this.objId = objId;
        this.parentObjId = parentObjId;
    }

    /**
     * The copy is shallow: Object.clone copies field values, so the clone shares cellList,
     * childNodes and menus with the original, and a cell added to one shows in both. It also keeps
     * randomId, so it equals the original until either is changed.
     */
    @Override
    public Object clone() {
        GanttRowDataModel model = null;
        try {
            model = (GanttRowDataModel)super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here; if it did, the
            // error would be logged and null returned.
            logger.error("RowModel模型构建", e);
        }
        return model;
    }

    /**
     * Rows are equal only when every compared field matches, randomId included, and the comparison
     * recurses into cells, menus and every child row, so its cost grows with the subtree. Example:
     * two rows built from the same 12 constructor arguments are not equal, because each drew its
     * own randomId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GanttRowDataModel that = (GanttRowDataModel)o;
        return level == that.level && dropable == that.dropable && entityFlagIndex == that.entityFlagIndex
                && rowCount == that.rowCount && orderNo == that.orderNo && editable == that.editable
                && Objects.equals(id, that.id) && Objects.equals(randomId, that.randomId)
                && Objects.equals(objId, that.objId) && Objects.equals(parentObjId, that.parentObjId)
                && Objects.equals(name, that.name) && Objects.equals(number, that.number) && Objects.equals(pid, that.pid)
                && Objects.equals(isSealf, that.isSealf) && Objects.equals(isExpand, that.isExpand)
                && Objects.equals(isSelect, that.isSelect) && Objects.equals(cellList, that.cellList)
                && Objects.equals(entityFlag, that.entityFlag) && Objects.equals(ganttType, that.ganttType)
                && Objects.equals(rowType, that.rowType) && Objects.equals(dataModelType, that.dataModelType)
                && Objects.equals(color, that.color) && Objects.equals(borderBottom, that.borderBottom)
                && Objects.equals(borderRight, that.borderRight) && Objects.equals(sq, that.sq)
                && Objects.equals(menus, that.menus) && Objects.equals(childNodes, that.childNodes);
    }

    /**
     * Uses exactly the fields equals compares, so equal rows hash alike. The hash changes whenever
     * any of them changes, adding a child included, so a row must not be changed while it is a key
     * in a hash map or set.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, randomId, objId, parentObjId, name, number, pid, isSealf, isExpand, isSelect, level,
                cellList, dropable, entityFlag, entityFlagIndex, ganttType, rowCount, rowType, orderNo, dataModelType,
                editable, color, borderBottom, borderRight, sq, menus, childNodes);
    }
}
