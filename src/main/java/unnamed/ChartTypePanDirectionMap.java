/*
 * Fills four ordinal-indexed tables once at class load, each turning constants of one enum into
 * case numbers starting at 1: three chart types, two pan modes, two directions and six axis
 * locations. The tables share no state, and each is sized by its own enum's values().length, so
 * every ordinal is in range. Unlisted constants, such as any chart type other than LINE, SPLINE or
 * AREA, read 0, which matches no listed case.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup tables for switches over chart type, pan mode, direction and axis location enums.
 */
public class ChartTypePanDirectionMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$ChartType = new int[XEnum.ChartType.values().length];
    /**
     * These three are final but assigned in the static block, so each must be set exactly once
     * there before the class finishes loading.
     */
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$PanMode;
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$Direction;
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$AxisLocation;

    static {
        // The try around each store means a listed constant missing from the enum at run time
        // leaves that slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$ChartType[XEnum.ChartType.LINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$ChartType[XEnum.ChartType.SPLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$ChartType[XEnum.ChartType.AREA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$xclcharts$renderer$XEnum$PanMode = new int[XEnum.PanMode.values().length];
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$PanMode[XEnum.PanMode.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$PanMode[XEnum.PanMode.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Numbers HORIZONTAL 1 and VERTICAL 2, the reverse of the table in DirectionMap, so a case
        // number taken from one table can't be read against the other.
        $SwitchMap$org$xclcharts$renderer$XEnum$Direction = new int[XEnum.Direction.values().length];
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$Direction[XEnum.Direction.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$Direction[XEnum.Direction.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Uses the same six-entry numbering as the table in AxisLocationMap, so TOP gives 4 in
        // both, but the two arrays are separate objects.
        $SwitchMap$org$xclcharts$renderer$XEnum$AxisLocation = new int[XEnum.AxisLocation.values().length];
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$AxisLocation[XEnum.AxisLocation.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$AxisLocation[XEnum.AxisLocation.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$AxisLocation[XEnum.AxisLocation.VERTICAL_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$AxisLocation[XEnum.AxisLocation.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$AxisLocation[XEnum.AxisLocation.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$AxisLocation[XEnum.AxisLocation.HORIZONTAL_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
