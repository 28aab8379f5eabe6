/*
 * Builds a table, indexed by an axis location constant's ordinal, that turns each of six listed
 * locations into a case number from 1 to 6, so a switch can branch on a plain int. The table is
 * filled once when the class loads, and any constant it does not list keeps the default 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup table for switches over the axis location enum.
 */
public class AxisLocationMap {
    /**
     * Sized from values().length so every constant's ordinal is a valid index; for example, if
     * RIGHT had ordinal 1, entry [1] would become 2.
     */
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$AxisLocation = new int[XEnum.AxisLocation.values().length];

    static {
        // Each store sits in its own try, so a listed constant absent from the enum at run time
        // only leaves its own slot at 0, and the remaining entries and class loading still go
        // ahead.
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
