package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

/**
 * Background Task that submits a K code redemption. It sends the code, the mobile number and the
 * name together with the location and invite data held by KCodeActivity.
 */
public class KCodeUseTask extends Task {

    final KCodeActivity activity;
    final String code;
    final String mobile;
    final String name;

    /**
     * The code, mobile and name are fixed when the task is built, while the location fields are
     * read from the activity only when execute runs.
     */
    public KCodeUseTask(KCodeActivity activity, String id, int delay, String serial, String code, String mobile, String name){
        super(id, delay, serial);
        this.activity=activity;
        this.code = code;
        this.mobile = mobile;
        this.name = name;
    }

    @Override
    public void execute() {
        try {
            // Latitude and longitude are sent as text only when greater than zero; any value at or
            // below zero, including an unset 0, becomes an empty string. Success goes to
            // handleKCodeResult and a WalletException's result to handleKCodeError.
            KCodeActivity.handleKCodeResult(activity, Wallet.getInstance(activity).useKCode(new UserParamSet.KCodeParam(code,mobile,name,
                    KCodeActivity.getLatitude(activity)>0 ? String.valueOf(KCodeActivity.getLatitude(activity)) : "",
                    KCodeActivity.getLongitude(activity)>0 ? String.valueOf(KCodeActivity.getLongitude(activity)) : "",
                    KCodeActivity.getCity(activity),
                    KCodeActivity.getProvinceCountry(activity),
                    KCodeActivity.getKCode(activity),
                    KCodeActivity.getProvince(activity),
                    KCodeActivity.getCityName(activity),
                    KCodeActivity.getDistrict(activity),
                    KCodeActivity.getInviteCode(activity))));
        } catch (WalletException ex) {
            KCodeActivity.handleKCodeError(activity, ex.getResult());
        }
    }
}
