/*
 * Holds two tables, filled once at class load, that turn bar style and direction constants into
 * case numbers keyed by ordinal. Five bar styles map to 1 through 5, and only HORIZONTAL gets a
 * direction number (1). Unlisted constants read 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup tables for switches over bar style and direction enums.
 */
public class BarStyleDirectionMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$BarStyle = new int[XEnum.BarStyle.values().length];
    /**
     * Final but assigned in the static block, after the bar style table is filled, rather than at
     * its declaration.
     */
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$Direction;

    static {
        // A constant missing at run time leaves only its own slot at 0; the catch keeps the rest
        // of the table usable.
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$BarStyle[XEnum.BarStyle.GRADIENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$BarStyle[XEnum.BarStyle.FILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$BarStyle[XEnum.BarStyle.STROKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$BarStyle[XEnum.BarStyle.TRIANGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$BarStyle[XEnum.BarStyle.OUTLINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Sized from the direction enum's own length, independent of the bar style table.
        $SwitchMap$org$xclcharts$renderer$XEnum$Direction = new int[XEnum.Direction.values().length];
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$Direction[XEnum.Direction.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
