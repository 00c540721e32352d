/*
 * Builds a separate singleton Retrofit client aimed at the fixed MOCK_BASE_URL. It uses the same
 * header and query-parameter interceptor as RetrofitManager but takes the token from the cached
 * User. It has no switching methods, and instance is only assigned inside getInstance. The first
 * client built is therefore used for the life of the process.
 */
package cn.solravia.lib_common.network;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;

import com.xuexiang.xutil.common.StringUtils;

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
 * @description 测试Mock数据请求
 */

public class RetrofitManagerTest {

    /**
     * Volatile so the unlocked check in getInstance sees a fully constructed object.
     */
    private static volatile RetrofitManagerTest instance = null;
    // Api URL
    public static final String MOCK_BASE_URL = "http://yapi.office.sample.example/mock/27/";
    private static final int CONNECT_TIMEOUT_SECONDS = 5; // 连接超时时间
    private static final int TIMEOUT_SECONDS = 10; // 超时时长

    private Retrofit retrofit;

    /**
     * 默认构造器
     */
    private RetrofitManagerTest() {
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request request = chain.request();
                            // The token is taken from the cached User on every request. A null
                            // user, or a token failing the StringUtils.isEmpty check, means no
                            // X-Access-Token header is sent.
                            User user = GlobalCache.getUser();
                            String token = "";
                            if (user != null && !StringUtils.isEmpty(user.token)) {
                                token = user.token;
                            }
                            // Overrides Content-Type and keeps the original method and body, the
                            // same as in RetrofitManager.
                            Request.Builder builder = request.newBuilder()
                                    .header("Content-Type", "application/x-www-form-urlencoded")
                                    .method(request.method(), request.body());
                            if (!StringUtils.isEmpty(token)) {
                                builder.header("X-Access-Token", token);
                            }
                            Request newRequest = builder.build();
                            // GET requests get gradeId and areaId query parameters from
                            // GetRequest. Other methods pass through unchanged.
                            IRequestParam requestParam = "GET".equals(request.method()) ? new GetRequest() : new PostRequest();
                            return chain.proceed(requestParam.addParams(newRequest));
                        }
                    });
            // Body-level logging is added only in debug builds.
            if (App.isDebugMode()) {
                final HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
                logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                client.addNetworkInterceptor(logInterceptor);
            }
            // The base URL is fixed here, so neither switch method in RetrofitManager affects this
            // client.
            retrofit = new Retrofit.Builder()
                    .baseUrl(MOCK_BASE_URL)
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
    public static RetrofitManagerTest getInstance() {
        // Checks once without the lock and again inside it, so concurrent first calls create a
        // single instance.
        if (instance == null) {
            synchronized (RetrofitManagerTest.class) {
                if (instance == null) {
                    instance = new RetrofitManagerTest();
                }
            }
        }
        return instance;
    }

    /**
     * 创建具体的service接口
     *
     * @param clazz service类
     * @return service类对象
     */
    public <T> T createService(Class<T> clazz) {
        // Relative paths in the service interface resolve against MOCK_BASE_URL.
        return retrofit.create(clazz);
    }
}
