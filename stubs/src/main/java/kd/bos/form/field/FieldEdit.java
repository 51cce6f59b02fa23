/* Stand-in for the host platform's API: a control that edits a field of the model. */
package kd.bos.form.field;

import kd.bos.form.control.Control;

public class FieldEdit extends Control {

    public FieldEdit(String key) {
        super(key);
    }
}
