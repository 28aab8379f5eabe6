/*
 * Turns label line point constants into case numbers by ordinal (NONE 1, BEGIN 2, END 3, ALL 4),
 * filled once at class load; any other constant reads 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup table for switches over the label line point enum.
 */
public class LabelLinePointMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$LabelLinePoint = new int[XEnum.LabelLinePoint.values().length];

    static {
        try {
            // NONE gets 1, not 0, so it stays distinct from an unlisted constant, whose slot keeps
            // the default 0.
            $SwitchMap$org$xclcharts$renderer$XEnum$LabelLinePoint[XEnum.LabelLinePoint.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$LabelLinePoint[XEnum.LabelLinePoint.BEGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$LabelLinePoint[XEnum.LabelLinePoint.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$LabelLinePoint[XEnum.LabelLinePoint.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
