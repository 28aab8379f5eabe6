/*
 * Fills two ordinal-indexed tables once at class load: six round axis types map to 1 through 6,
 * and four locations map to 1 through 4. Each array is sized from its own enum's values().length,
 * so lookups stay in bounds, and unlisted or missing constants read 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup tables for switches over round axis type and location enums.
 */
public class RoundAxisLocationMap {
    /**
     * Unlike RoundAxisTypeMap, this table also lists FILLAXIS and LINEAXIS, so CIRCLEAXIS reads 5
     * here but 4 there; a case number only means something against the table it came from.
     */
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$RoundAxisType = new int[XEnum.RoundAxisType.values().length];
    /**
     * Set once in the static block, after the round axis type entries.
     */
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$Location;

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
            $SwitchMap$org$xclcharts$renderer$XEnum$RoundAxisType[XEnum.RoundAxisType.FILLAXIS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$RoundAxisType[XEnum.RoundAxisType.CIRCLEAXIS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$RoundAxisType[XEnum.RoundAxisType.LINEAXIS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Location numbering matches LocationMap (TOP 1, BOTTOM 2, LEFT 3, RIGHT 4), and each
        // store is guarded so an absent constant leaves only its slot at 0.
        $SwitchMap$org$xclcharts$renderer$XEnum$Location = new int[XEnum.Location.values().length];
        try {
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
