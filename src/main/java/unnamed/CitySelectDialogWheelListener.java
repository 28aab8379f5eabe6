/*
 * Wheel listener tied to a CitySelectDialog; it adds no overrides, so the base listener's behavior
 * applies unchanged.
 */
package unnamed;

import com.tormenex.licai.views.CitySelectDialog;
import com.tormenex.licai.views.CityWheelView;

public class CitySelectDialogWheelListener extends
		CityWheelView.OnWheelViewListener {
	final CitySelectDialog dialog;

	public CitySelectDialogWheelListener(CitySelectDialog dialog) {
		this.dialog = dialog;
	}

}
