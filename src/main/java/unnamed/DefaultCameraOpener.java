/*
 * Opens a camera with the legacy android.hardware.Camera API's no-argument open.
 */
package unnamed;

import android.hardware.Camera;

import cn.itguy.zxingportrait.camera.open.OpenCameraInterface;

public final class DefaultCameraOpener implements OpenCameraInterface {

    @Override
    public Camera open() {
        return Camera.open();
    }
}
