/*
 * Maps each of eight dot style constants, by ordinal, to a case number from 1 to 8 in the listed
 * order, filling the table once when the class loads. The array length follows values().length, so
 * a lookup with any constant's ordinal stays in bounds. Constants not listed read 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup table for switches over the dot style enum.
 */
public class DotStyleMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$DotStyle = new int[XEnum.DotStyle.values().length];

    static {
        try {
            // Entries are set one per try, so a constant absent from the enum at run time costs
            // only its own slot; without RING, for example, DOT still reads 1 and TRIANGLE 3.
            $SwitchMap$org$xclcharts$renderer$XEnum$DotStyle[XEnum.DotStyle.DOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$DotStyle[XEnum.DotStyle.RING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$DotStyle[XEnum.DotStyle.TRIANGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$DotStyle[XEnum.DotStyle.PRISMATIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$DotStyle[XEnum.DotStyle.RECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$DotStyle[XEnum.DotStyle.X.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$DotStyle[XEnum.DotStyle.CROSS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$DotStyle[XEnum.DotStyle.HIDE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
