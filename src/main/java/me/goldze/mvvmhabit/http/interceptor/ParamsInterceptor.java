/*
 * An OkHttp interceptor that rebuilds form-encoded request bodies before they are sent. It starts
 * from a set of common parameters (device key, seconds timestamp, API version, language), overlays
 * the request's own non-empty fields, and adds the stored sid. It then adds a token: the MD5 of
 * all those parameters sorted by name, plus the stored user key when a sid exists. Multipart
 * bodies are rebuilt with the same parts as multipart/form-data, and all other requests pass
 * through unchanged.
 */
package me.goldze.mvvmhabit.http.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.global.SPKeyGlobal;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求参数处理
 * @ClassName: ParamsInterceptor
 */
public class ParamsInterceptor implements Interceptor {
    private static final String TAG = "request params";
    /**
     * Created on the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static ParamsInterceptor mInstance;
    private Context context;
    public ParamsInterceptor(Context context) {
        this.context = context;
    }

    public static ParamsInterceptor getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ParamsInterceptor(context);
        }
        return mInstance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            RequestBody newRequestBody = null;
            if (requestBody instanceof FormBody) {
                newRequestBody = addParamsToFormBody((FormBody) requestBody);
            } else if (requestBody instanceof MultipartBody) {
                newRequestBody = addParamsToMultipartBody((MultipartBody) requestBody);
            }

            if (newRequestBody != null) {
                request = request.newBuilder()
                        .url(request.url())
                        .method(request.method(), newRequestBody)
                        .build();
            }
        }
        return chain.proceed(request);
    }

    /**
     * Copies each part in order into a builder of type multipart/form-data; no common parameters
     * or token are added to multipart requests.
     */
    private MultipartBody addParamsToMultipartBody(MultipartBody requestBody) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        for (int i = 0; i < requestBody.size(); i++) {
            multipartBuilder.addPart(requestBody.part(i));
        }

        return multipartBuilder.build();
    }

    /**
     * 设置参数
     *
     * @param requestBody
     * @return
     */
    private FormBody addParamsToFormBody(FormBody requestBody) {
        FormBody.Builder newFormBuilder = new FormBody.Builder();

        // Order matters: request fields override common parameters of the same name, sid is added
        // next, and the token is computed over all of these but not over itself. Fields whose
        // encoded name or value is empty are dropped, and a repeated name keeps its last value.
        Map<String, String> params = getCommonParams();
        for (int i = 0; i < requestBody.size(); i++) {
            if (StringUtils.isNoEmpty(requestBody.encodedName(i)) && StringUtils.isNoEmpty(requestBody.encodedValue(i))) {
                params.put(requestBody.name(i), requestBody.value(i));
            }
        }

        if(StringUtils.isNoEmpty(SPUtils.getInstance().getString(SPKeyGlobal.USER_SID))){
            params.put("sid",SPUtils.getInstance().getString(SPKeyGlobal.USER_SID));
        }

        //添加网络token
        params.put("token", getToken(params));


        KLog.e(params);
        // Only entries with a non-empty value are written; since params is a HashMap, the field
        // order in the new body is not fixed.
        for (String key : params.keySet()) {
            if(StringUtils.isNoEmpty(params.get(key))){
                newFormBuilder.add(key, params.get(key));
            }
        }

        return newFormBuilder.build();
    }

    /**
     * 获取当前默认参数的集合
     *
     * @return
     */
    public Map<String, String> getCommonParams() {
        // Returns a new mutable map on each call, so callers can add to it; key has the form "aid"
        // followed by the stored UUID.
        Map<String, String> params = new HashMap<String, String>();
        String key = getDeviceId(BaseApplication.getInstance());
        params.put("key", key + "");
        params.put("temptime", getCurrentTime());//时间戳
        params.put("apiversions", "v1.0");//版本号
        params.put("lang", "zh_CN");
        return params;
    }

    public String getCurrentTime() {
        // Cuts the last three digits off the millisecond time to give whole seconds, e.g.
        // 1234567890123 becomes "1234567890".
        String timestamp = (new Date().getTime()) + "";
        timestamp = timestamp.substring(0, timestamp.length() - 3);
        return timestamp;
    }

    public String getVersionName(Context context) {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to "1.0.0" when the package lookup throws and packInfo stays null.
        if (packInfo != null) {
            return packInfo.versionName;
        } else {
            return "1.0.0";
        }
    }

    /**
     * 获取后台需要的网络token
     * @param param
     */
    public String getToken(Map<String, String> param) {
        // Entries are sorted by String.compareTo on their names and joined as name=value&, with
        // raw values that are not URL-encoded. Example: {b=2, a=1} gives "a=1&b=2", then a stored
        // user key K gives "a=1&b=2K". An empty map makes the trailing-character check throw
        // StringIndexOutOfBoundsException; addParamsToFormBody always passes at least the four
        // common parameters.
        List<Map.Entry<String, String>> infoIds = new ArrayList<>(param.entrySet());
        // 对所有传入的参数按照字段名的 ASCII 码从小到大排序（字典序）
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {

            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return (o1.getKey()).toString().compareTo(o2.getKey());
            }
        });
        String signBeforeText = "";
        for (Map.Entry<String, String> item : infoIds) {
            signBeforeText += item.getKey() + "=" + item.getValue() + "&";
        }

        String orderText = signBeforeText.substring(signBeforeText.length() - 1, signBeforeText.length());
        if (orderText.equals("&")) signBeforeText = signBeforeText.substring(0, signBeforeText.length() - 1);
        // The user key is joined directly after the last value, with no separator, and only while
        // a sid is stored.
        if(StringUtils.isNoEmpty(SPUtils.getInstance().getString(SPKeyGlobal.USER_SID))){
            signBeforeText += SPUtils.getInstance().getString(SPKeyGlobal.USER_USERKEY);
        }

        KLog.e("----md5= " + md5(signBeforeText));

        String md5Token = md5(signBeforeText);
        return md5Token;
    }

    /**
     * MD5加密
     * @param string 原始明文字符串
     * @return String
     */
    public String md5(String string) {
        byte[] hash;
        try {
            // Hashes the UTF-8 bytes of the text.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        // Each byte becomes two lowercase hex digits, with a zero added below 0x10 (0x0a gives
        // "0a"), so the 16-byte MD5 result is always 32 characters.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();
    }

    /**
     * 用于获取设备ID
     * @return 设备ID
     */
    public static String getDeviceId(Context context) {
        // The result is "a" plus "id" plus the UUID. Only an empty UUID leaves it as just "a", and
        // an exception retries getUUID once.
        StringBuilder deviceId = new StringBuilder();
        deviceId.append("a");
        try {
            String id = getUUID(context);
            if (!StringUtils.isEmpty(id))
                return deviceId.append("id").append(id).toString();
        } catch (Exception e) {
            e.printStackTrace();
            deviceId.append("id").append(getUUID(context));
        }

        return deviceId.toString();
    }

    /**
     * 得到全局唯一UUID
     */
    public static String getUUID(Context context) {
        // Generates a random UUID only when none is stored, then persists it, so later calls
        // return the same value until the stored entry is cleared.
        String uuid = SPUtils.getInstance().getString(SPKeyGlobal.USER_DEVICE_UUID,"");
        if (StringUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SPUtils.getInstance().put(SPKeyGlobal.USER_DEVICE_UUID,uuid);
        }
        return uuid;
    }
}
