package org.apache.cordova;

public final class R$layout {
    /**
     * Generated resource identifier; must match the packaged resources.
     */
    public static int layout_progress_bar = 2130903301;
}
