/*
 * Reports a robot-answer evaluation by passing the response's message field to
 * OnEvaluateRobotAnswerCallback.
 */
package unnamed;

import com.meiqia.core.callback.OnEvaluateRobotAnswerCallback;
import com.meiqia.core.cm$b;

import okhttp3.Response;

import org.json.JSONObject;

public class RobotAnswerResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final OnEvaluateRobotAnswerCallback callback;

    public RobotAnswerResponseHandler(com.meiqia.core.cm client, OnEvaluateRobotAnswerCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json, Response response) {
        // optString does not throw on a missing key; it returns a default string, so the callback
        // always gets a non-null value.
        callback.onSuccess(json.optString("message"));
    }
}
