/* Stand-in for the host platform's API: hears a control's clicks. */
package kd.bos.form.control.events;

import java.util.EventObject;

public interface ClickListener {

    void click(EventObject evt);
}
