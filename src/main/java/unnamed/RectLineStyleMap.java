/*
 * Fills two ordinal-indexed tables at class load: rect type (RECT 1, ROUNDRECT 2) and line style
 * (SOLID 1, DOT 2, DASH 3). Unlisted constants read 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup tables for switches over rect type and line style enums.
 */
public class RectLineStyleMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$RectType = new int[XEnum.RectType.values().length];
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$LineStyle;

    static {
        try {
            // Wrapped alone, so a missing rect type leaves only its slot at 0 and the line style
            // table is still built.
            $SwitchMap$org$xclcharts$renderer$XEnum$RectType[XEnum.RectType.RECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$RectType[XEnum.RectType.ROUNDRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Uses the same line style numbering as LineTriangleStyleMap, in a separate array.
        $SwitchMap$org$xclcharts$renderer$XEnum$LineStyle = new int[XEnum.LineStyle.values().length];
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$LineStyle[XEnum.LineStyle.SOLID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$LineStyle[XEnum.LineStyle.DOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$LineStyle[XEnum.LineStyle.DASH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
