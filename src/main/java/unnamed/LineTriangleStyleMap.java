/*
 * Fills three ordinal-indexed tables in one static block at class load: line style (SOLID 1, DOT
 * 2, DASH 3), triangle style (OUTLINE 1, FILL 2) and triangle direction (UP 1, DOWN 2, LEFT 3,
 * RIGHT 4). Each table is sized from its own enum and read on its own. A slot holds 0 when its
 * constant is unlisted or was missing at run time.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup tables for switches over line, triangle style and triangle direction enums.
 */
public class LineTriangleStyleMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$LineStyle = new int[XEnum.LineStyle.values().length];
    /**
     * Left unset at declaration and assigned once in the static block, after the line style
     * entries are stored.
     */
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$TriangleStyle;
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$TriangleDirection;

    static {
        // Each store is wrapped alone, so one absent constant does not stop the later tables from
        // being built.
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$LineStyle[XEnum.LineStyle.SOLID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$LineStyle[XEnum.LineStyle.DOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$LineStyle[XEnum.LineStyle.DASH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$xclcharts$renderer$XEnum$TriangleStyle = new int[XEnum.TriangleStyle.values().length];
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$TriangleStyle[XEnum.TriangleStyle.OUTLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$TriangleStyle[XEnum.TriangleStyle.FILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Holds four entries, 1 to 4; a lookup for any direction outside these four gives 0.
        $SwitchMap$org$xclcharts$renderer$XEnum$TriangleDirection = new int[XEnum.TriangleDirection.values().length];
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$TriangleDirection[XEnum.TriangleDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$TriangleDirection[XEnum.TriangleDirection.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$TriangleDirection[XEnum.TriangleDirection.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$TriangleDirection[XEnum.TriangleDirection.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
