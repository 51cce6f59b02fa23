/* Stand-in for the host platform's API: the base of a form plug-in; the events do nothing until overridden. */
package kd.bos.form.plugin;

import java.util.EventObject;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.IFormView;
import kd.bos.form.control.Control;
import kd.bos.form.control.events.ClickListener;
import kd.bos.form.events.BeforeClosedEvent;

/**
 * Only five events exist in this base class; the host base class also has others, such as
 * initialize and beforeBindData.
 */
public abstract class AbstractFormPlugin implements ClickListener {

    private IFormView view;

    public IFormView getView() {
        return view;
    }

    public void setView(IFormView view) {
        this.view = view;
    }

    public IDataModel getModel() {
        return view.getModel();
    }

    public <T extends Control> T getControl(String key) {
        return view.getControl(key);
    }

    public void registerListener(EventObject e) {}

    public void afterCreateNewData(EventObject e) {}

    public void afterBindData(EventObject e) {}

    @Override
    public void click(EventObject evt) {}

    public void beforeClosed(BeforeClosedEvent e) {}
}
