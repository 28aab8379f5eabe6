/*
 * Wheel listener bound to a province dialog; it overrides nothing, so each wheel event gets the
 * base class's behaviour.
 */
package unnamed;

import com.tormenex.licai.views.ProvinceSelectDialog;
import com.tormenex.licai.views.ProvinceWheelView;

public class ProvinceSelectDialogWheelListener extends ProvinceWheelView.OnWheelViewListener {

	final ProvinceSelectDialog dialog;

	public ProvinceSelectDialogWheelListener(ProvinceSelectDialog instance) {
		this.dialog = instance;
	}
}
