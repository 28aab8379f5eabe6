/*
 * Turns the four listed dynamic line style constants, by ordinal, into case numbers 1 to 4 (Cross
 * 1, BackwardDiagonal 2, Vertical 3, Horizontal 4). The table is set once at class load, and other
 * constants read 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup table for switches over the dynamic line style enum.
 */
public class DyLineStyleMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$DyLineStyle = new int[XEnum.DyLineStyle.values().length];

    static {
        try {
            // If the constant is absent at run time, the catch leaves just this slot at 0, so
            // loading the class still succeeds.
            $SwitchMap$org$xclcharts$renderer$XEnum$DyLineStyle[XEnum.DyLineStyle.Cross.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$DyLineStyle[XEnum.DyLineStyle.BackwardDiagonal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$DyLineStyle[XEnum.DyLineStyle.Vertical.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$DyLineStyle[XEnum.DyLineStyle.Horizontal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
