/*
 * Fills two ordinal-indexed tables at class load: pan mode (HORIZONTAL 1, VERTICAL 2) and slice
 * label style (INSIDE 1, OUTSIDE 2, HIDE 3, BROKENLINE 4). Each is sized by its own enum, so any
 * constant's ordinal indexes in range, and unlisted constants read 0.
 */
package unnamed;

import org.xclcharts.renderer.XEnum;

/**
 * Ordinal-to-case lookup tables for switches over pan mode and slice label style enums.
 */
public class PanModeSliceLabelMap {
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$PanMode = new int[XEnum.PanMode.values().length];
    /**
     * Final but set in the static block, so it is assigned exactly once, after the pan mode
     * entries.
     */
    public static final int[] $SwitchMap$org$xclcharts$renderer$XEnum$SliceLabelStyle;

    static {
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$PanMode[XEnum.PanMode.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$PanMode[XEnum.PanMode.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$xclcharts$renderer$XEnum$SliceLabelStyle = new int[XEnum.SliceLabelStyle.values().length];
        try {
            // A label style absent at run time is skipped without stopping the remaining entries.
            $SwitchMap$org$xclcharts$renderer$XEnum$SliceLabelStyle[XEnum.SliceLabelStyle.INSIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$SliceLabelStyle[XEnum.SliceLabelStyle.OUTSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$SliceLabelStyle[XEnum.SliceLabelStyle.HIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$xclcharts$renderer$XEnum$SliceLabelStyle[XEnum.SliceLabelStyle.BROKENLINE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
