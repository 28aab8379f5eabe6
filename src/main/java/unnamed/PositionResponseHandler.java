package unnamed;

import com.meiqia.core.cm$b;
import com.meiqia.core.cm$d;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 位置查询响应处理程序
 */
public class PositionResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final cm$d listener;

    /**
     * 构造函数
     * @param client 客户端
     * @param listener 位置监听器
     */
    public PositionResponseHandler(com.meiqia.core.cm client, cm$d listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * 处理响应
     * @param json 响应JSON
     * @param response OkHttp响应
     */
    @Override
    public void a(JSONObject json, Response response) {
        // -1 is passed when "position" is missing or not numeric, so it never throws here.
        listener.a(json.optInt("position", -1));
    }
}
