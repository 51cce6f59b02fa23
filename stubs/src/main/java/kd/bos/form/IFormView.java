/* Stand-in for the host platform's API: an open page as its plug-ins see it. */
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.control.Control;

public interface IFormView {

    FormShowParameter getFormShowParameter();

    IDataModel getModel();

    <T extends Control> T getControl(String key);

    IFormView getViewNoPlugin(String pageId);

    IFormView getParentView();

    void setVisible(Boolean visible, String... keys);

    void setEnable(Boolean enable, String... keys);

    void setReturnData(Object data);

    Object getReturnData();

    void returnDataToParent(Object data);

    void close();

    void sendFormAction(IFormView view);
}
