/*
 * Turns location constants into case numbers by ordinal (TOP 1, BOTTOM 2, LEFT 3, RIGHT 4), filled
 * once at class load; any other constant reads 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup table for switches over the location enum.
 */
public class LocationMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$Location = new int[XEnum.Location.values().length];

    static {
        try {
            // Uses the same numbering as the location table in RoundAxisLocationMap, kept in a
            // separate array; a constant missing at run time leaves only its slot at 0.
            $SwitchMap$org$xclcharts$renderer$XEnum$Location[XEnum.Location.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$Location[XEnum.Location.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$Location[XEnum.Location.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$Location[XEnum.Location.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
