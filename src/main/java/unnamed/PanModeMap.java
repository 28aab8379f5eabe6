/*
 * Turns pan mode constants into case numbers by ordinal, HORIZONTAL 1 and VERTICAL 2, set once at
 * class load; an unlisted mode reads 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup table for switches over the pan mode enum.
 */
public class PanModeMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$PanMode = new int[XEnum.PanMode.values().length];

    static {
        try {
            // A mode missing at run time leaves only its own slot at 0.
            $SwitchMap$org$xclcharts$renderer$XEnum$PanMode[XEnum.PanMode.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$PanMode[XEnum.PanMode.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
