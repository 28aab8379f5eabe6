/*
 * Turns four round axis types into case numbers by ordinal (TICKAXIS 1, RINGAXIS 2, ARCLINEAXIS 3,
 * CIRCLEAXIS 4), filled once at class load.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup table for switches over the round axis type enum.
 */
public class RoundAxisTypeMap {
    /**
     * Constants outside these four, such as FILLAXIS or LINEAXIS, keep 0 here, unlike in
     * RoundAxisLocationMap.
     */
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$RoundAxisType = new int[XEnum.RoundAxisType.values().length];

    static {
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$RoundAxisType[XEnum.RoundAxisType.TICKAXIS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$RoundAxisType[XEnum.RoundAxisType.RINGAXIS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$RoundAxisType[XEnum.RoundAxisType.ARCLINEAXIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$RoundAxisType[XEnum.RoundAxisType.CIRCLEAXIS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
