package unnamed;

import com.tormenex.licai.views.SideslipView;

// Maps SideslipView.Positon ordinals to switch case labels.
public class SideslipPositionSwitchMap {
	/**
	 * Each slot is indexed by enum ordinal; unset slots stay 0, which matches no case.
	 */
	public static final int[] $SwitchMap$com$tormenex$licai$views$SideslipView$Positon = new int[SideslipView.Positon.values().length];

	static {
		// If a constant is missing from the enum loaded at run time, NoSuchFieldError is swallowed
		// and its slot stays 0.
		try {
			$SwitchMap$com$tormenex$licai$views$SideslipView$Positon[SideslipView.Positon.LEFT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$tormenex$licai$views$SideslipView$Positon[SideslipView.Positon.RIGHT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
