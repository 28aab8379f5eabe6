/*
 * Hostname check for pay connections. It hands each host and session to the platform's default
 * HTTPS hostname verifier and returns that verifier's answer.
 */
package unnamed;

import com.tormenex.licai.lianlianpay.NetworkManager;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class PayHostnameVerifier implements HostnameVerifier {
    final NetworkManager manager;

    public PayHostnameVerifier(NetworkManager manager) {
        this.manager = manager;
    }

    public boolean verify(String host, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
