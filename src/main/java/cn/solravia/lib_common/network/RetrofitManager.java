/*
 * Holds a lazily created singleton Retrofit client whose OkHttp interceptor adds headers to every
 * call and adds query parameters to GET calls. The base URL starts as PROD_URL. In debug builds
 * the constructor replaces it with any URL saved in MMKV under SERVER_URL_KEY. switchServerByType
 * and switchServerUrl save a new URL and clear the singleton, so the next getInstance builds a
 * client that reads it. In non-debug builds the saved URL is never read.
 */
package cn.solravia.lib_common.network;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.global.GlobalCache;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit管理类
 */

public class RetrofitManager {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * manager.
     */
    private static volatile RetrofitManager instance = null;
    private Retrofit retrofit;
    private static final String SERVER_URL_KEY = "BaseServerUrl";
    private static final String PROD_URL = "https://front-api.sample.example/front/";
    private static final String LOCAL_URL = "http://192.168.11.7/front/";
    private static final String OFFICE_URL = "http://front-api.office.sample.example/front/";

    /**
     * Static, so a value read from MMKV in the constructor stays in place for later instances and
     * for getBaseUrl.
     */
    private static String baseUrl = PROD_URL;
    private static final int CONNECT_TIMEOUT_SECONDS = 5; // 连接超时时间
    private static final int TIMEOUT_SECONDS = 10; // 超时时长

    /**
     * 默认构造器
     */
    private RetrofitManager() {
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            // The token is read on every request, so a change in GlobalCache
                            // applies without rebuilding the client.
                            String token = GlobalCache.getToken();
                            // header() replaces any Content-Type header already set, and method()
                            // is rebuilt with the original method and body.
                            Request.Builder builder = request.newBuilder()
                                    .header("Content-Type", "application/x-www-form-urlencoded")
                                    .method(request.method(), request.body());
                            if (!StringUtils.isEmpty(token)) {
                                builder.header("X-Access-Token", token);
                            }
                            Request newRequest = builder.build();
                            // Only a method equal to "GET" goes through GetRequest and gets
                            // gradeId and areaId. Every other method goes through PostRequest,
                            // which returns it unchanged.
                            IRequestParam requestParam = "GET".equals(request.method()) ? new GetRequest() : new PostRequest();
                            return chain.proceed(requestParam.addParams(newRequest));
                        }
                    });
            if (App.isDebugMode()) {
                final HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                // Added as a network interceptor, so bodies are logged as they go out after the
                // application interceptor above has changed the request.
                client.addNetworkInterceptor(logInterceptor);
            }
            if (App.isDebugMode()) {
                // Falls back to the current baseUrl when nothing is saved under SERVER_URL_KEY.
                baseUrl = MMKV.defaultMMKV().decodeString(SERVER_URL_KEY, baseUrl);
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(client.build()).build();
        }
    }

    /**
     * 获取RetrofitManager
     *
     * @return
     */
    public static RetrofitManager getInstance() {
        // Reads the volatile field once into a local. It checks again under the lock so that
        // concurrent first calls build only one manager.
        RetrofitManager result = instance;
        if (result == null) {
            synchronized (RetrofitManager.class) {
                result = instance;
                if (result == null) {
                    result = new RetrofitManager();
                    instance = result;
                }
            }
        }
        return result;
    }

    /**
     * 按类型切换环境baseUrl
     *
     * @param type 0 线上 1 测试 2 开发
     */
    public static String switchServerByType(int type) {
        // Example: type 1 saves OFFICE_URL and returns it. Type 5 matches no branch, changes
        // nothing and returns the text "url is null".
        String url = null;
        if (type == 0) {
            url = PROD_URL;
        } else if (type == 1) {
            url = OFFICE_URL;
        } else if (type == 2) {
            url = LOCAL_URL;
        }
        if (url != null) {
            // Clearing the singleton makes the next getInstance build a new Retrofit. Services
            // already created keep the old client.
            instance = null;
            GlobalCache.refreshUserData();
            MMKV.defaultMMKV().encode(SERVER_URL_KEY, url);
            return url;
        }
        return "url is null";
    }

    /**
     * 设置当前环境的url
     *
     * @param url
     */
    public static void switchServerUrl(String url) {
        String newUrl = StringUtils.isEmpty(url) ? LOCAL_URL : url + "/front/";
        instance = null;
        GlobalCache.refreshUserData();
        MMKV.defaultMMKV().encode(SERVER_URL_KEY, newUrl);
        ToastUtils.toast(newUrl);
    }

    /**
     * 创建具体的service接口
     *
     * @param clazz service类
     * @return service类对象
     */
    public <T> T createService(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * 获取baseurl
     *
     * @return
     */
    public String getBaseUrl() {
        // Returns the static baseUrl, which reflects a saved URL only after a debug-mode instance
        // has been built.
        return baseUrl;
    }
}
