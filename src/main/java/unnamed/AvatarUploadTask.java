/*
 * Runs as a background task that uploads the cropped avatar image from ImageManager. The request
 * carries the stored user id, the file's name and a png picture type, and the file itself goes to
 * upLoadAvatar. The returned Avatar is passed to MainActivity.showAvatar, and a WalletException's
 * Result goes to MainActivity.handleResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ModifySculptureParam;
import com.tormenex.licai.api.user.UserParamSet.ModifySculptureParam.Picture_Type;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.ImageManager;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AvatarUploadTask extends BackgroundExecutor.Task {
    final MainActivity activity;

    public AvatarUploadTask(MainActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        // Only the file name goes into the param; the file itself is passed separately as the
        // upload body.
        String cutFileName = ImageManager.getCutBitmapFile().getName();
        ModifySculptureParam mParam = new ModifySculptureParam(SharedPreferencesUtil.getUserId(this.activity.mContext), cutFileName, String.valueOf(Picture_Type.png));
        try {
            Wallet wallet = Wallet.getInstance(this.activity.mContext);
            MainActivity.showAvatar(this.activity, wallet.upLoadAvatar(mParam, ImageManager.getCutBitmapFile()));
        } catch (WalletException e) {
            MainActivity.handleResult(this.activity, e.getResult());
        }
    }
}
