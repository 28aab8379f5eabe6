package org.apache.cordova;

public final class R$id {
    /**
     * Generated resource identifier; must match the packaged resources.
     */
    public static int progress_bar = 2131363323;
}
