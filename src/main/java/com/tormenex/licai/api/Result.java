/*
 * Carries a server reply's status code and message and turns them into text for the user. The
 * code, the Chinese message and errorMessage are filled by the constructors or by deserialization,
 * while the transient data field holds the payload without being serialized. isSuccess compares
 * the code with OK, and getMsg picks a localized string from the code when the message is empty,
 * replaces messages without Chinese characters with a generic error, and shows a dialog for an
 * expired login.
 */
package com.tormenex.licai.api;

import android.app.Activity;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.entity.ErrorMessageEntity;
import com.tormenex.licai.utils.ConfigUntil;
import com.tormenex.licai.utils.Log;

import java.io.Serializable;

public class Result<T> implements Serializable {
    /**
     * 操作成功返回代码
     */
    public final static String OK = "00000";

    /**
     * Generic failure code; getMsg maps it, like NET_ERROR and any unknown code, to the same
     * result_error text.
     */
    public final static String DEFAULT_ERROR = "-1000";
    /**
     * 登陆过期
     */
    public final static String LOGINED_ERROR = "00004";
    /**
     * 连接错误(网络连接不通)
     */
    public final static String NET_ERROR = "-1";
    /**
     * 解析json错误
     */
    public final static String JSON_ERROR = "-2";
    /**
     * 表单校验错误
     */
    public final static String FORM_CHECK_ERROR = "-3";
    /**
     * 登录错误
     */
    public final static String LOGIN_ERROR = "-4";
    /**
     * 缺少配置参数错误
     */
    public final static String CONFIG_ERROR = "-5";

    /**
     * 没有网络
     */
    public final static String NET_ERROR_404 = "404";
    /**
     * 解密错误
     */
    public final static String DECRYPTION_ERROR = "-6";
    /**
     * 加密错误
     */
    public final static String ENCRYPTION_ERROR = "-7";
    /**
     * 参数错误
     */
    public final static String PARAM_ERROR = "-8";

    private static final String TAG = "Result";
    /**
     * 序列化反序列化ID
     */
    private static final long serialVersionUID = -744433817972514877L;
    /**
     * 结果编码
     */
    private String rescode;
    /**
     * 返回英文提示信息. Transient: nothing reads it here, and the replies that declare their own
     * resmsg (Chart, IncomeDetails ...) would otherwise clash with it in Gson.
     */
    private transient String resmsg;
    /**
     * 返回中文提示信息
     */
    private String resmsg_cn;

    private ErrorMessageEntity errorMessage;

    /**
     * 请求所得数据（BaseRequest 使用，不参与解析）
     */
    private transient T data;

    //----------------------------
    //构造方法
    //----------------------------

    public Result(String rescode) {
        // Leaves both messages null, so getMsg picks its text from the code alone.
        this.rescode = rescode;
    }

    /**
     * RequestUtils uses this form for non-200 replies, putting the HTTP status in the code and the
     * reason phrase in the message.
     */
    public Result(String rescode, String msg) {
        this.rescode = rescode;
        this.resmsg_cn = msg;
    }

    public Result(String rescode, String msg, ErrorMessageEntity entity) {
        this.rescode = rescode;
        this.resmsg_cn = msg;
        this.errorMessage = entity;
    }

    //----------------------------
    //get|set方法
    //----------------------------

    public String getRescode() {
        return rescode;
    }

    public void setRescode(String rescode) {
        this.rescode = rescode;
    }

    /**
     * 获取中文信息
     *
     * @return
     */
    public String getResmsg_cn() {
        return resmsg_cn;
    }

    public void setResmsg_cn(String resmsg_cn) {
        this.resmsg_cn = resmsg_cn;
    }

    /**
     * 根据提示信息获取对应的编码 反回对应的错误提示
     *
     * @param activity
     * @return
     */
    public String getMsg(Activity activity) {
        Log.d(TAG, "纯英文MESSAGE：" + resmsg_cn);
        Log.d(TAG, "rescode：" + rescode);
        // rescode must be non-null here, since every branch calls equals on it.
        if (TextUtils.isEmpty(resmsg_cn)) {
            // The chosen text is stored back in resmsg_cn, so later calls return it without
            // looking at the code again.
            if (rescode.equals(OK)) {
                resmsg_cn = activity.getString(R.string.data_success);
            } else if (rescode.equals(Result.DEFAULT_ERROR)) {
                resmsg_cn = activity.getString(R.string.result_error);
            } else if (rescode.equals(Result.NET_ERROR)) {
                resmsg_cn = activity.getString(R.string.result_error);
            } else if (rescode.equals(Result.JSON_ERROR)) {
                resmsg_cn = activity.getString(R.string.result_json_error);
            } else if (rescode.equals(Result.DECRYPTION_ERROR)) { // 解密失败
                resmsg_cn = activity.getString(R.string.result_decryption_error);
            } else if (rescode.equals(Result.ENCRYPTION_ERROR)) { // 加密失败
                resmsg_cn = activity.getString(R.string.result_encryption_error);
            } else if (rescode.equals(Result.PARAM_ERROR)) { // 参数错误
                resmsg_cn = activity.getString(R.string.result_param_error);
            } else {
                resmsg_cn = activity.getString(R.string.result_error);
            }
        } else {
            // A message with no Chinese characters, such as "timeout", is replaced by the generic
            // error text before any dialog is shown.
            if (!ConfigUntil.containChineseCharacter(resmsg_cn)) {
                resmsg_cn = activity.getString(R.string.result_error);
            }
            // The login-expired dialog appears only when the server sent a message; an empty
            // message with code 00004 falls into the first branch and gets the generic error text
            // instead.
            if (rescode.equals(LOGINED_ERROR)) {//登陆过期，弹出提示框
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showDialog(resmsg_cn);
                } else if (activity instanceof BaseFragmentActivity) {
                    ((BaseFragmentActivity) activity).showDialog(resmsg_cn);
                }
                // Returns null even when the activity is neither base type and no dialog was
                // shown, so callers must handle a null message.
                return null;
            }
        }
        return resmsg_cn;
    }

    public boolean isSuccess() {
        // With the constant first, a null rescode gives false instead of throwing.
        return OK.equals(rescode);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ErrorMessageEntity getErrorMessage() {
        return errorMessage;
    }
}
