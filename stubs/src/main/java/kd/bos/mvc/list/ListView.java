/* Stand-in for the host platform's API: a list page of a bill form; it has no layout. */
package kd.bos.mvc.list;

import kd.bos.form.FormShowParameter;
import kd.bos.mvc.form.FormView;

public class ListView extends FormView {

    private final String billFormId;

    public ListView(String billFormId) {
        super(new FormShowParameter());
        this.billFormId = billFormId;
    }

    public String getBillFormId() {
        return billFormId;
    }
}
