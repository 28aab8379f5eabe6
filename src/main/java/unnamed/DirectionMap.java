/*
 * Builds a table, filled once at class load, that turns a direction constant's ordinal into a case
 * number: VERTICAL gives 1, HORIZONTAL gives 2, and any other constant gives 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup table for switches over the direction enum.
 */
public class DirectionMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$Direction = new int[XEnum.Direction.values().length];

    static {
        // A constant missing at run time is skipped, leaving its slot at 0.
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$Direction[XEnum.Direction.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$Direction[XEnum.Direction.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
