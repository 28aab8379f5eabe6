/*
 * Runnable that copies one account-detail result into MeFragment's views, reaching the fragment's
 * state only through MeFragment's static accessors. It first ends the pull-to-refresh, then fills
 * the coupon and point counts, the level row, the verification prompt, the money fields, the
 * masked name and the avatar. Last it applies the per-module Y/N switches and starts the
 * fragment's progress animation. It only sets views and fragment state, so it must run on the
 * thread that owns those views.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.entity.AccountDetailResult;
import com.tormenex.licai.entity.Avatar;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.ImageManager;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBCircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AccountDetailUpdater implements Runnable {
    final MeFragment fragment;
    final AccountDetailResult result;

    public AccountDetailUpdater(MeFragment fragment,AccountDetailResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        // Ends the refresh before anything else, so the spinner stops even if a later step throws.
        MeFragment.getScrollView(this.fragment).onRefreshComplete();
        // Only the count is wrapped in a red font tag; Html.fromHtml turns the markup into styled
        // text, so the suffix keeps the view's normal color.
        String rateRises = String.format("<font color=\"#ff5a5a\">%s</font>张可用",
                result.getAccountDetail().getRateRisesTotalNum());
        MeFragment.getQuery(this.fragment).id(R.id.tv_ratervoucher).text(Html.fromHtml(rateRises));
        String usablePoint = String.format("<font color=\"#ff5a5a\">%s</font>积分可用",
                String.valueOf(result.getAccountDetail().getUsablePoint()));
        MeFragment.getQuery(this.fragment).id(R.id.me_mobile).text(Html.fromHtml(usablePoint));

        // The level views are shown only when the point switch is exactly "Y"; any other value,
        // including null, hides all three.
        if(TextUtils.equals("Y", result.getAccountDetail().getPointSwitch())) {
            MeFragment.getQuery(this.fragment).id(R.id.me_level).visibility(View.VISIBLE).id(R.id.level).visibility(View.VISIBLE)
                    .id(R.id.level_title).visibility(View.VISIBLE);
            // An empty grade maps to level 0; any other grade is parsed as an int, so "3" gives
            // setLevelStyle(fragment, 3).
            MeFragment.setLevelStyle(this.fragment, TextUtils.isEmpty(result.getAccountDetail().getPointGrade()) ? 0 : Integer.parseInt(result.getAccountDetail().getPointGrade()));
        } else {
            MeFragment.getQuery(this.fragment).id(R.id.me_level).visibility(View.GONE).id(R.id.level).visibility(View.GONE)
                    .id(R.id.level_title).visibility(View.GONE);
        }

        // Chooses the prompt in order: no ID check yet gives "go verify" with the dot shown; ID
        // checked but no bound card (with the fragment still added) gives "bind bank card"; any
        // other case shows "verified" and hides the dot.
        if (!TextUtils.equals("Y", result.getAccountDetail().getIdcardValidate())) {
            MeFragment.getQuery(this.fragment).id(R.id.btn_verify__ba).text(fragment.getString(R.string.me_go_verify))
                    .id(R.id.me_attestation_dot).visibility(View.VISIBLE);
        } else if (!TextUtils.equals("Y", result.getAccountDetail().getIsBindingCard()) && fragment.isAdded()) {
            MeFragment.getQuery(this.fragment).id(R.id.btn_verify__ba).text(fragment.getString(R.string.me_bind_bankcard))
                    .id(R.id.me_attestation_dot).visibility(View.VISIBLE);
        } else {
            MeFragment.getQuery(this.fragment).id(R.id.btn_verify__ba).text(fragment.getString(R.string.me_verified))
                    .id(R.id.me_attestation_dot).visibility(View.GONE);
        }
        if (TextUtils.equals("0", result.getAccountDetail().getIsCompleteTask())) {}

        // Each money field is updated only when its text is non-empty, so an empty value leaves
        // the text from the previous refresh in place.
        if (!TextUtils.isEmpty(result.getAccountDetail().getAcctBalance())) {
            MeFragment.getQuery(this.fragment).id(R.id.me_account_balance).text(FormatUtil.getFormateMoney(result.getAccountDetail().getAcctBalance()));
        }
        if (!TextUtils.isEmpty(result.getAccountDetail().getTotalAssets())) {
            MeFragment.getQuery(this.fragment).id(R.id.tv_me_total_assets).text(FormatUtil.getFormateMoney(result.getAccountDetail().getTotalAssets()));
            // The same total is parsed with Double.valueOf and handed to the fragment via
            // setAmount, next to the formatted text.
            MeFragment.setAmount(this.fragment, Double.valueOf(result.getAccountDetail().getTotalAssets()));
        }
        if (!TextUtils.isEmpty(result.getAccountDetail().getIncomeAmount())) {
            MeFragment.getQuery(this.fragment).id(R.id.me_accountings_incoming).text(FormatUtil.getFormateMoney(result.getAccountDetail().getIncomeAmount()));
        }
        if (!TextUtils.isEmpty(result.getAccountDetail().getCurrentAmount())) {
            MeFragment.getQuery(this.fragment).id(R.id.me_daily_interest_hoard).text(FormatUtil.getFormateMoney(result.getAccountDetail().getCurrentAmount()));
        }
        if (!TextUtils.isEmpty(result.getAccountDetail().getInvestAmountSum())) {
            MeFragment.getQuery(this.fragment).id(R.id.tv_me_project_earnings).text(FormatUtil.getFormateMoney(result.getAccountDetail().getInvestAmountSum()));
        }
        // Masks the name by replacing every occurrence of its first character with "*", not just
        // the first position: "abab" becomes "*b*b".
        if (!TextUtils.isEmpty(result.getAccountDetail().getRealName())) {
            MeFragment.getQuery(this.fragment).id(R.id.me_username).text(result.getAccountDetail().getRealName()
                    .replace(result.getAccountDetail().getRealName().substring(0, 1), "*"));
        }
        if (!TextUtils.isEmpty(result.getAccountDetail().getImageIconDispose())) {
            // The avatar holds only the disposed image path; it is saved to SharedPreferences
            // before the image is loaded.
            Avatar avatar = new Avatar("","");
            avatar.setFtpPathDispose(result.getAccountDetail().getImageIconDispose());
            SharedPreferencesUtil.setAvatarUrl(fragment.mContext, avatar);
            // Hides the default head and shows the real one, then loads the URL into that view
            // with the user-icon options.
            MeFragment.getQuery(this.fragment).id(R.id.default_user_head).visibility(View.GONE).id(R.id.me_userHead).visibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(result.getAccountDetail().getImageIconDispose(),
                    (HBCircleImageView) MeFragment.getQuery(this.fragment).id(R.id.me_userHead).getView(), ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_USER_ICON);
        }
        // The frozen amount is shown only when it is non-empty and not exactly "0.00"; "0" or
        // "0.0" still pass this check.
        if (!TextUtils.isEmpty(result.getAccountDetail().getDrawlFrozenTotal()) &&
                !TextUtils.equals("0.00", result.getAccountDetail().getDrawlFrozenTotal()) ) {
            // The frozen amount is stored with setSelectedId and read back with getSelectedId for
            // display, so the text matches the stored value.
            MeFragment.setSelectedId(this.fragment, result.getAccountDetail().getDrawlFrozenTotal());
            MeFragment.getQuery(this.fragment).id(R.id.me_account_freeze).text(FormatUtil.getFormateMoney(MeFragment.getSelectedId(this.fragment)));
        }
        // Expected income is shown with a leading "+" only when it parses to more than zero; zero
        // or a negative value leaves the old text.
        if (!TextUtils.isEmpty(result.getAccountDetail().getExpectAmount())) {
            if (Float.valueOf(result.getAccountDetail().getExpectAmount()) > 0) {
                MeFragment.getQuery(this.fragment).id(R.id.me_income_estimated).text("+" + FormatUtil.getFormateMoney(result.getAccountDetail().getExpectAmount()));
            }
        }
        // Yesterday's gain follows the same rule: "12.5" is shown with a "+" prefix, while "0"
        // leaves the view untouched.
        if (!TextUtils.isEmpty(result.getAccountDetail().getYesterdayGain())) {
            if (Float.valueOf(result.getAccountDetail().getYesterdayGain()) > 0) {
                MeFragment.getQuery(this.fragment).id(R.id.me_incom_yesterday_gain).text("+" + FormatUtil.getFormateMoney(result.getAccountDetail().getYesterdayGain()));
            }
        }

        // Unlike the count below, these two coupon counts are formatted without an empty check.
        String yygKg = String.format("<font color=\"#ff5a5a\">%s</font>张可用",
                result.getAccountDetail().getYygVoucherAcount());
        MeFragment.getQuery(this.fragment).id(R.id.tv_my_gift_coupon).text(Html.fromHtml(yygKg));

        String lvouchersTotal = String.format("<font color=\"#ff5a5a\">%s</font>张可用",
                result.getAccountDetail().getVouchersTotalNum());
        MeFragment.getQuery(this.fragment).id(R.id.tv_lvoucher).text(Html.fromHtml(lvouchersTotal));

        // An empty count falls back to a red "0", so this view is always rewritten on each
        // refresh.
        if (!TextUtils.isEmpty(result.getAccountDetail().getCurHelpNub())) {
			/*格式化*/
            String redbag = String.format("<font color=\"#ff5a5a\">%s</font>张可用",
                    result.getAccountDetail().getCurHelpNub());
            MeFragment.getQuery(this.fragment).id(R.id.tv_hmh).text(Html.fromHtml(redbag));
        } else {
            MeFragment.getQuery(this.fragment).id(R.id.tv_hmh).text(Html.fromHtml("<font color=\"#ff5a5a\">0" + "</font>张可用"));
        }

        if (!TextUtils.isEmpty(result.getAccountDetail().getEnjoyPlanAmount())) {
            MeFragment.getQuery(this.fragment).id(R.id.me_jhbdz_account).text(FormatUtil.getFormateMoney(result.getAccountDetail().getEnjoyPlanAmount()));
        }
        if (!TextUtils.isEmpty(result.getAccountDetail().getEnjoyYesterdayIncome())) {
            // Yesterday's income always gets a "+" prefix, with no check on its sign.
            MeFragment.getQuery(this.fragment).id(R.id.me_jhb_total_inflow).text("+" + FormatUtil.getFormateMoney(result.getAccountDetail().getEnjoyYesterdayIncome()));
        }

        // 各模块开关："Y" 显示，"N" 隐藏
        if ("Y".equals(result.getAccountDetail().getIsValidYxjh())) {
            MeFragment.getQuery(this.fragment).id(R.id.account_detail_yxjh).visibility(View.VISIBLE);
            MeFragment.getQuery(this.fragment).id(R.id.jhb_line).visibility(View.VISIBLE);
        } else if("N".equals(result.getAccountDetail().getIsValidYxjh())) {
            MeFragment.getQuery(this.fragment).id(R.id.account_detail_yxjh).visibility(View.GONE);
            MeFragment.getQuery(this.fragment).id(R.id.jhb_line).visibility(View.GONE);
        }
        // A switch value other than "Y" or "N", such as null, leaves that section's visibility as
        // it was.
        if ("Y".equals(result.getAccountDetail().getIsValidDq())) {
            MeFragment.getQuery(this.fragment).id(R.id.regular_investment_assets).visibility(View.VISIBLE);
        } else if("N".equals(result.getAccountDetail().getIsValidDq())) {
            MeFragment.getQuery(this.fragment).id(R.id.regular_investment_assets).visibility(View.GONE);
        }
        if ("Y".equals(result.getAccountDetail().getIsValidHq())) {
            MeFragment.getQuery(this.fragment).id(R.id.lay_me_hoard).visibility(View.VISIBLE);
        } else if("N".equals(result.getAccountDetail().getIsValidHq())) {
            MeFragment.getQuery(this.fragment).id(R.id.lay_me_hoard).visibility(View.GONE);
        }
        if ("Y".equals(result.getAccountDetail().getIsValidYygKg())) {
            MeFragment.getQuery(this.fragment).id(R.id.me_pact_red_envelope).visibility(View.VISIBLE);
            MeFragment.getQuery(this.fragment).id(R.id.prl_my_gift_coupon).visibility(View.VISIBLE);
        } else if("N".equals(result.getAccountDetail().getIsValidYygKg())) {
            MeFragment.getQuery(this.fragment).id(R.id.me_pact_red_envelope).visibility(View.GONE);
            MeFragment.getQuery(this.fragment).id(R.id.prl_my_gift_coupon).visibility(View.GONE);
        }
        // Runs after every field is set, so the animation starts on the values from this result.
        MeFragment.startProgressAnimation(this.fragment);

    }
}
