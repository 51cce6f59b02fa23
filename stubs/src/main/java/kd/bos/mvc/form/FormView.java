/* Stand-in for the host platform's API: an open page. It opens a form from its layout
 * (the JSON resource named after the form id), makes its plug-ins and runs them in the host's order. */
package kd.bos.mvc.form;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.ObjectMapper;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.container.Container;
import kd.bos.form.control.Button;
import kd.bos.form.control.Control;
import kd.bos.form.events.BeforeClosedEvent;
import kd.bos.form.field.FieldEdit;
import kd.bos.form.plugin.AbstractFormPlugin;

public class FormView implements IFormView {

    private static final Map<String, FormView> OPEN_PAGES = new ConcurrentHashMap<>();

    private final FormShowParameter parameter;

    private final Map<String, Control> controls = new HashMap<>();

    private final Map<String, String> fieldTypes = new HashMap<>();

    private final Map<String, Object> values = new HashMap<>();

    private final Set<String> hidden = new HashSet<>();

    private final Set<String> disabled = new HashSet<>();

    private final List<AbstractFormPlugin> plugins = new ArrayList<>();

    private Object returnData;

    private Object dataFromChild;

    private boolean actionsSent;

    private final IDataModel model = new IDataModel() {
        @Override
        public Object getValue(String key) {
            return values.get(key);
        }

        // Stores the value, converted only for decimal and checkbox fields, and raises no
        // property-changed event, whereas the host model notifies the plug-ins after a change.
        @Override
        public void setValue(String key, Object value) {
            values.put(key, convert(fieldTypes.get(key), value));
        }
    };

    protected FormView(FormShowParameter parameter) {
        this.parameter = parameter;
        OPEN_PAGES.put(parameter.getPageId(), this);
    }

    @SuppressWarnings("unchecked")
    public static FormView show(FormShowParameter parameter) {
        FormView view = new FormView(parameter);
        try (InputStream in = FormView.class.getResourceAsStream("/" + parameter.getFormId() + ".json")) {
            Map<String, Object> layout = new ObjectMapper().readValue(in, Map.class);
            view.addControl(layout);
            for (String plugin : (List<String>) layout.get("plugins")) {
                AbstractFormPlugin instance = (AbstractFormPlugin) Class.forName(plugin).getDeclaredConstructor()
                        .newInstance();
                instance.setView(view);
                view.plugins.add(instance);
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot open form " + parameter.getFormId(), e);
        }
        // Only these three open events run, each across all plug-ins in layout order before the
        // next starts; the host platform also raises others, such as initialize and
        // beforeBindData, which this stub never calls.
        EventObject e = new EventObject(view);
        view.plugins.forEach(p -> p.registerListener(e));
        view.plugins.forEach(p -> p.afterCreateNewData(e));
        view.plugins.forEach(p -> p.afterBindData(e));
        return view;
    }

    @SuppressWarnings("unchecked")
    private Control addControl(Map<String, Object> item) {
        String key = (String) item.get("key");
        String type = (String) item.get("type");
        Control control;
        if (item.containsKey("items")) {
            List<Control> children = new ArrayList<>();
            for (Map<String, Object> child : (List<Map<String, Object>>) item.get("items")) {
                children.add(addControl(child));
            }
            control = new Container(key, children);
        } else if ("button".equals(type)) {
            control = new Button(key);
        } else {
            control = new FieldEdit(key);
            fieldTypes.put(key, type);
        }
        controls.put(key, control);
        return control;
    }

    private static Object convert(String type, Object value) {
        if (value == null) {
            return null;
        }
        if ("decimal".equals(type)) {
            return new BigDecimal(value.toString());
        }
        if ("checkbox".equals(type)) {
            return Boolean.valueOf(value.toString());
        }
        return value;
    }

    /** The user clicks a button of this page. */
    public void click(String key) {
        ((Button) controls.get(key)).click();
    }

    public boolean isVisible(String key) {
        return !hidden.contains(key);
    }

    public boolean isEnable(String key) {
        return !disabled.contains(key);
    }

    public boolean isClosed() {
        return OPEN_PAGES.get(parameter.getPageId()) != this;
    }

    public boolean isActionsSent() {
        return actionsSent;
    }

    /** What a page opened over this one returned to it. */
    public Object getDataFromChild() {
        return dataFromChild;
    }

    @Override
    public FormShowParameter getFormShowParameter() {
        return parameter;
    }

    @Override
    public IDataModel getModel() {
        return model;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Control> T getControl(String key) {
        return (T) controls.get(key);
    }

    @Override
    public IFormView getViewNoPlugin(String pageId) {
        return OPEN_PAGES.get(pageId);
    }

    @Override
    public IFormView getParentView() {
        return OPEN_PAGES.get(parameter.getParentPageId());
    }

    /**
     * Only records the keys in hidden or disabled for isVisible and isEnable to read; the host
     * view also sends these changes to the client.
     */
    @Override
    public void setVisible(Boolean visible, String... keys) {
        mark(hidden, !visible, keys);
    }

    @Override
    public void setEnable(Boolean enable, String... keys) {
        mark(disabled, !enable, keys);
    }

    private static void mark(Set<String> set, boolean in, String... keys) {
        for (String key : keys) {
            if (in) {
                set.add(key);
            } else {
                set.remove(key);
            }
        }
    }

    @Override
    public void setReturnData(Object data) {
        this.returnData = data;
    }

    @Override
    public Object getReturnData() {
        return returnData;
    }

    @Override
    public void returnDataToParent(Object data) {
        ((FormView) getParentView()).dataFromChild = data;
    }

    @Override
    public void close() {
        BeforeClosedEvent e = new BeforeClosedEvent(this);
        plugins.forEach(p -> p.beforeClosed(e));
        OPEN_PAGES.remove(parameter.getPageId());
    }

    /**
     * Only sets the flag that isActionsSent reads, while the host sends the page's pending actions
     * to the client.
     */
    @Override
    public void sendFormAction(IFormView view) {
        ((FormView) view).actionsSent = true;
    }
}
