package org.apache.cordova;

public final class R$drawable {
    /**
     * Generated resource identifier; must match the packaged resources.
     */
    public static int progress_hb = 2130838291;
}
