/*
 * Sends HTTP requests to the app's backend through HttpURLConnection and returns each response
 * body as a string. Every public method builds a connection (buildConnection for the JSON
 * endpoints, buildConnectionToSendAvatar for the multipart upload), may write a body with one of
 * the sendData overloads, then reads the reply with doResponse and disconnects in a finally block.
 * The static JSESSIONID is shared state: doResponse stores the session cookie from each 200 reply,
 * and buildConnection sends it back as the Cookie header on later requests. The body must be
 * written before doResponse, because asking for the response code sends the request.
 */
package com.tormenex.licai.api;

import com.tormenex.licai.utils.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public class RequestUtils {


    public static final String TAG = "RequestUtils";
    /**
     * POST请求
     */
    public final static String REQUEST_POST = "POST";
    /**
     * GET请求
     */
    public final static String REQUEST_GET = "GET";
    /**
     * 内容类型
     */
    public static final String CONTENT_TYPE = "application/json";
    /**
     * 内容类型
     */
    public static final String CONTENT_SEND_PICTURE_TYPE = "multipart/form-data";
    /**
     * 接收类型
     */
    public static final String ACCEPT = "*/*";
    /**
     * 用户代理类型
     */
    public static final String USER_AGENT = "wallet-android";
    /**
     * 连接超时60秒
     */
    public static final int CONNECT_TIME_OUT_NORMAL = 60 * 1000;

    /**
     * 超时 60秒
     */
    public static final int READ_TIME_OUT_NORMAL = 60 * 1000;
    /**
     * 连接状态
     */
    public static final String CONNECTION = "keep-alive";
    public static final String LANGUAGE = "utf-8";
    /**
     * Holds "JSESSIONID=value" as cut from the last successful reply's Set-Cookie header; it
     * starts empty, so until a cookie arrives the Cookie request property is set to an empty
     * string.
     */
    private static String JSESSIONID = "";    //保存session信息

    /**
     * get请求
     *
     * @param ur Url
     * @return 返回报文
     * @throws com.tormenex.licai.api.WalletException
     * @throws java.io.IOException
     */
    public static String get(String ur) throws WalletException, IOException {
        HttpURLConnection conn = null;
        try {
            Log.d(TAG, "GET,URL:" + ur);
            // Passing null headers leaves only the fixed defaults that buildConnection sets.
            conn = buildConnection(ur, REQUEST_GET, null);
            return doResponse(conn, LANGUAGE);
        } finally {
            closeConnect(conn);
        }

    }

    /**
     * get请求
     *
     * @param ur Url
     * @return 返回报文
     * @throws com.tormenex.licai.api.WalletException
     * @throws java.io.IOException
     */
    public static String get(String ur, Map<String, String> headers) throws WalletException, IOException {
        HttpURLConnection conn = null;
        try {
            Log.d(TAG, "GET,URL:" + ur);
            conn = buildConnection(ur, REQUEST_GET, headers);
            return doResponse(conn, LANGUAGE);
        } finally {
            closeConnect(conn);
        }

    }

    /**
     * 请求（以POST方式发送）
     *
     * @param ur   Url
     * @param data 数据报文
     * @return 值
     * @throws com.tormenex.licai.api.WalletException
     * @throws java.io.IOException
     */
    public static String get(String ur, String data) throws WalletException, IOException {
        HttpURLConnection conn = null;
        try {
            // This sends a POST: data goes both into the query string and into the request body,
            // so a caller's "a=1&b=2" reaches the server twice, exactly as in post(ur, data).
            String url = ur + "?" + data;
            Log.d(TAG, "POST URL:" + url + " DATA:" + data);
            conn = buildConnection(url, REQUEST_POST, null);
            Log.d(TAG, "connection = " + conn);
            sendData(conn, data, LANGUAGE);
            String result = doResponse(conn, LANGUAGE);
            Log.d(TAG, "result = " + result);
            return result;
        } finally {
            closeConnect(conn);
        }
    }

    /**
     * post 请求
     *
     * @param ur   Url
     * @param data 数据报文
     * @return 值
     * @throws com.tormenex.licai.api.WalletException
     * @throws java.io.IOException
     */
    public static String post(String ur, String data) throws WalletException, IOException {
        HttpURLConnection conn = null;
        try {
            // The same data string is appended after "?" and also written as the body; nothing
            // here escapes it, so it is expected to be already form-encoded.
            String url = ur + "?" + data;
            Log.d(TAG, "POST URL:" + url + " DATA:" + data);
            conn = buildConnection(url, REQUEST_POST, null);
            Log.d(TAG, "connection = " + conn);
            sendData(conn, data, LANGUAGE);
            String result = doResponse(conn, LANGUAGE);
            Log.d(TAG, "result = " + result);
            return result;
        } finally {
            closeConnect(conn);
        }
    }

    /**
     * 上传数据至Server
     *
     * @param url  Url
     * @param data 数据源
     * @param map  请求头
     * @return 返回数据报文
     * @throws com.tormenex.licai.api.WalletException
     * @throws java.io.IOException
     */
    public static String post(String url, String data, Map<String, String> map) throws WalletException, IOException {
        HttpURLConnection conn = null;
        try {
            Log.d(TAG, "POST,,URL:" + url + "  DATA:" + data);
            // Unlike the two-argument post, the URL is used as given and data goes only in the
            // body; entries of map are applied after the defaults, so a "Content-Type" key
            // replaces the JSON default.
            conn = buildConnection(url, REQUEST_POST, map);
            sendData(conn, data, LANGUAGE);
            String result = doResponse(conn, LANGUAGE);
            Log.e("RequestUtils", "result:" + result);
            return result;
        } finally {
            closeConnect(conn);
        }
    }

    /**
     * 上传数据至Server
     *
     * @param ur   Url
     * @param data 数据源
     * @param file 图片
     * @return
     * @throws com.tormenex.licai.api.WalletException
     * @throws java.io.IOException
     */
    public static String post(String ur, String data, File file) throws WalletException, IOException {
        HttpURLConnection conn = null;
        try {
            // Only data travels in the query string, and the body carries the file as multipart; a
            // new random UUID is used as the boundary on each call, and the same value must reach
            // both the Content-Type header and the body markers.
            String url = ur + "?" + data;
            Log.e("RequestUtils", "POST URL:" + url + " DATA:" + data);
            String BOUNDARY = UUID.randomUUID().toString();  //边界标识 随机生成
            conn = buildConnectionToSendAvatar(url, REQUEST_POST, BOUNDARY);
            // sendData writes nothing when file is null, leaving the request without a body.
            sendData(conn, file, BOUNDARY);
            String result = doResponse(conn, LANGUAGE);
            return result;
        } finally {
            closeConnect(conn);
        }
    }

    /**
     * The system property licai.server (e.g. http://127.0.0.1:8080) points every host at the
     * replacement server on this machine; without it the given host stays.
     */
    private static String host(String given) {
        return System.getProperty("licai.server", given);
    }

    /**
     * 创建连接
     *
     * @param url    Url
     * @param method 请求方式
     * @param map    请求头
     * @return 连接
     * @throws IOException
     */
    private static HttpURLConnection buildConnection(String url, String method, Map<String, String> map) throws IOException {
        String newUrl;
        // The route is chosen by the first matching substring of url: notice endpoints go under
        // "/gonggao/", the IP lookup keeps its own path with "ip=myip" appended, "shopservice"
        // paths are joined to the host directly (so they must start with "/"), and everything else
        // goes under "/javaservice/"; for example "user/login.do" becomes host +
        // "/javaservice/user/login.do".
        if (url.indexOf("getSystemSeetingInfo") != -1) {
            newUrl = host("http://notice.lender.example") + "/gonggao/" + url;
        } else if (url.indexOf("http://ip.taobao.com/service/getIpInfo.php") != -1) {
            // Only the scheme and host are swapped through host(); the caller's URL must already
            // end with "?" or "&" for the appended "ip=myip" to form a valid query.
            newUrl = url.replace("http://ip.taobao.com", host("http://ip.taobao.com")) + "ip=myip";
        } else if (url.indexOf("shopservice") != -1) {
            newUrl = host("http://www.lender.example") + url;
        } else {
            newUrl = host("http://www.lender.example") + "/javaservice/" + url;
        }

        Log.d(TAG, "url:" + newUrl);
        URL Url = new URL(newUrl);
        HttpURLConnection conn = (HttpURLConnection) Url.openConnection();
        // Each timeout is 60 000 ms, so a stalled server can block the call up to a minute while
        // connecting and again for each read.
        conn.setConnectTimeout(CONNECT_TIME_OUT_NORMAL);
        conn.setReadTimeout(READ_TIME_OUT_NORMAL);
        conn.setRequestMethod(method);
        conn.setRequestProperty("Content-Type", CONTENT_TYPE);
        conn.setRequestProperty("accept", ACCEPT);
        conn.setRequestProperty("User-Agent", USER_AGENT);
        // Sends back the cookie saved by setSessionId so the server sees the same session; it is
        // set before the caller's headers, so a "Cookie" entry in map overrides it.
        conn.setRequestProperty("Cookie", JSESSIONID);
        if (map != null && !map.isEmpty()) {
            for (String key : map.keySet()) {
                conn.setRequestProperty(key, map.get(key));
            }
        }
        return conn;
    }

    /**
     * 数据发送
     *
     * @param conn 连接
     * @param data 发送的数据
     * @throws IOException
     */
    private static void sendData(HttpURLConnection conn, String data, String language) throws IOException {
        // setDoOutput must come before getOutputStream, otherwise getOutputStream throws.
        conn.setDoOutput(true);
        conn.setDoInput(true);
        // Encodes the text in the given charset (utf-8 from every caller); closing the writer
        // closes the connection's output stream, which completes the body.
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), language));
        pw.print(data);
        pw.flush();
        pw.close();
    }

    /**
     * Multipart markers: a part starts with "--" + boundary + CRLF, and the body ends with "--" +
     * boundary + "--" + CRLF.
     */
    private final static String PREFIX = "--";
    private final static String LINE_END = "\r\n";

    /**
     * 发送文件
     *
     * @param conn
     * @param file
     * @throws java.io.IOException
     */
    private static void sendData(HttpURLConnection conn, File file, String BOUNDARY) throws IOException {
        // Writes a single part named "img": boundary line, Content-Disposition with the file name,
        // Content-Type, a blank line, the raw file bytes, CRLF, then the closing boundary.
        if (file != null) {
            // 发送文件数据
            OutputStream outputSteam = conn.getOutputStream();
            DataOutputStream dos = new DataOutputStream(outputSteam);
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX);
            sb.append(BOUNDARY);
            sb.append(LINE_END);
            Log.d(TAG, "file.getName():" + file.getName());
            // 表单字段名为img，filename为包含后缀名的文件名
            sb.append("Content-Disposition: form-data; name=\"img\"; filename=\"" + file.getName() + "\"" + LINE_END);
            sb.append("Content-Type: application/octet-stream; charset=" + LANGUAGE + LINE_END);
            sb.append(LINE_END);
            // The header text becomes bytes in the platform default charset, so how a non-ASCII
            // file name is encoded depends on that default.
            dos.write(sb.toString().getBytes());
            InputStream is = new FileInputStream(file);
            try {
            Log.d(TAG, "file.available():" + is.available());
            byte[] bytes = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks; read returns fewer bytes for the last or a short read
            // and -1 at end of file, and the file stream is closed in the finally block even if a
            // write fails.
            while ((len = is.read(bytes)) != -1) {
                dos.write(bytes, 0, len);

                if (len != 1024) {
                    System.out.println("len--" + len);
                }
            }
            } finally {
                is.close();
            }
            // This CRLF ends the file data before the closing boundary; without it the closing
            // marker would run straight on from the last file byte.
            dos.write(LINE_END.getBytes());
            byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
            dos.write(end_data);
            dos.flush();
            dos.close();
        }
    }

    /**
     * 获取返回数据
     *
     * @param conn     连接
     * @param language 编码格式
     * @return 返回报文
     * @throws com.tormenex.licai.api.WalletException
     * @throws java.io.IOException
     */
    private static String doResponse(HttpURLConnection conn, String language) throws WalletException, IOException {

        StringBuilder sb = new StringBuilder();
        // getResponseCode sends the request if it has not gone yet and blocks until the status
        // line arrives.
        int responseCode = conn.getResponseCode();
        Log.d(TAG, "responseCode:" + responseCode);
        // Only exactly 200 counts as success; any other status, including 201 or 304, throws
        // WalletException with the code as a string and the server's reason phrase, e.g.
        // Result("500", "Internal Server Error").
        if (responseCode == 200) {
            // The session cookie is captured only from 200 replies.
            setSessionId(conn);
            InputStream is = conn.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is, language));
            String line = "";
            // Lines are rejoined with "\n" between them, so every line ending becomes "\n" and no
            // trailing newline is kept; an empty body yields "".
            while ((line = br.readLine()) != null) {
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(line);
            }
            is.close();
            br.close();
        } else {
            throw new WalletException(new Result(String.valueOf(responseCode), conn.getResponseMessage()));
        }
        Log.d(TAG, "RESPONSE : " + sb.toString());
        return sb.toString();
    }

    /**
     * 关闭连接
     *
     * @param conn 连接
     */
    private static void closeConnect(HttpURLConnection conn) {
        if (conn != null) {
            // Runs in each caller's finally block after the body has been fully read, whether or
            // not the request failed.
            conn.disconnect();
        }
    }

    /**
     * 设置session值
     *
     * @param conn
     */
    private static void setSessionId(HttpURLConnection conn) {
        String key = "Set-Cookie";
        String sessionName = "JSESSIONID";
        String headerField = conn.getHeaderField(key);
        // Keeps only the part before the first ";", dropping attributes, so "JSESSIONID=ab12;
        // Path=/; HttpOnly" becomes "JSESSIONID=ab12"; the name may appear anywhere in the header
        // value, and a reply without it leaves the previous value.
        if (headerField != null && headerField.contains(sessionName)) {
            int index = headerField.indexOf(";");
            // Cookie没有属性时不含分号，取整个值
            JSESSIONID = index == -1 ? headerField : headerField.substring(0, index);
        }
    }


    /**
     * 创建连接
     *
     * @param url      Url
     * @param method   请求方式
     * @param boundary 分隔符
     * @return 连接
     * @throws IOException
     */
    private static HttpURLConnection buildConnectionToSendAvatar(String url, String method, String boundary) throws IOException {
        // Upload requests always go under "/javaservice/"; unlike buildConnection this sets no
        // Cookie, User-Agent or accept header, and it turns output on here because the
        // file-writing sendData does not.
        String newUrl = host("http://www.lender.example") + "/javaservice/" + url;
        Log.d(TAG, "url:" + newUrl);
        URL Url = new URL(newUrl);
        HttpURLConnection conn = (HttpURLConnection) Url.openConnection();
        conn.setConnectTimeout(CONNECT_TIME_OUT_NORMAL);
        conn.setReadTimeout(READ_TIME_OUT_NORMAL);
        conn.setRequestMethod(method);
        conn.setRequestProperty("connection", CONNECTION);
        conn.setRequestProperty("Charset", LANGUAGE);
            /*設置contentType*/
        conn.setRequestProperty("Content-Type", CONTENT_SEND_PICTURE_TYPE + ";boundary=" + boundary);
        conn.setDoOutput(true);
        return conn;
    }


}
