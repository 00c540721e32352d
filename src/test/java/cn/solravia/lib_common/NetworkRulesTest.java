/*
 * Sends requests through the OkHttp client inside RetrofitManager's Retrofit, interceptor
 * included, to a MockWebServer. The answers go through a BaseObserver subclass that records each
 * callback as a string. The tests cover how ReqBodyHelper adds area and grade ids to request
 * bodies, how status, paging and HTTP errors become callbacks and texts, and how a refused
 * connection is reported. Static GlobalCache values are reset after every test.
 */
package cn.solravia.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RetrofitManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Requests go through RetrofitManager's own client (its interceptor included) to a local server,
 * and their answers through BaseObserver.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    /**
     * Two endpoints relative to the /front/ base: a GET list and a POST save with a raw body.
     */
    interface Api {
        @GET("list")
        Observable<BaseRespond<String>> list();

        @POST("save")
        Observable<BaseRespond<String>> save(@Body RequestBody body);
    }

    /**
     * A fresh local server for each test instance, shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private Api api;

    @Before
    public void setUp() throws Exception {
        // The app's client is built once per JVM: build it, as the app's tests expect, with the
        // backend stand-in's settings in place; this test's plain-HTTP server is reached directly.
        Backend.start();
        server.start();
        // RetrofitManager's private retrofit field gives the app's client. Only its callFactory is
        // reused, so requests pass the app's interceptor but go to this server's URL.
        Retrofit appRetrofit = ReflectionHelpers.getField(RetrofitManager.getInstance(), "retrofit");
        api = new Retrofit.Builder()
                .baseUrl(server.url("/front/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .callFactory(appRetrofit.callFactory())
                .build().create(Api.class);
    }

    @After
    public void tearDown() throws Exception {
        // These GlobalCache fields are static, so they are put back empty for the next test.
        GlobalCache.savedAreaId = "";
        GlobalCache.savedGradeId = "";
        GlobalCache.clearUserCache();
        server.shutdown();
    }

    @Test
    public void bodiesCarryAreaAndGradeOnlyWhenBothAreSet() throws Exception {
        GlobalCache.savedAreaId = "7";
        // With only the area set, the body gets no areaId, because both ids must be set.
        assertFalse(sentBody(ReqBodyHelper.create().put("page", 1).build()).has("areaId"));

        GlobalCache.savedGradeId = "3";
        // With both ids set, the body carries areaId 7 and gradeId 3 beside page 1.
        JsonObject both = sentBody(ReqBodyHelper.create().put("page", 1).build());
        assertEquals("7", both.get("areaId").getAsString());
        assertEquals("3", both.get("gradeId").getAsString());
        assertEquals(1, both.get("page").getAsInt());

        // The caller's own value stays, and each flag can leave its id out.
        assertEquals("9", sentBody(ReqBodyHelper.create().put("areaId", "9").build()).get("areaId").getAsString());
        // With the flags false then true, the body carries gradeId but not areaId.
        JsonObject gradeOnly = sentBody(ReqBodyHelper.create().buildBody(false, true));
        assertFalse(gradeOnly.has("areaId"));
        assertEquals("3", gradeOnly.get("gradeId").getAsString());
    }

    @Test
    public void observerTurnsEachAnswerIntoItsCallbackAndText() {
        User user = new User();
        user.token = "t1";
        user.selected = new Student();
        GlobalCache.saveUser(user);

        // Status 0: the data; the last page also reports no more data.
        answer("{\"status\":0,\"data\":\"a\",\"total\":20,\"currentPage\":2,\"size\":10}");
        assertEquals("[success a, noMoreData]", call().toString());
        answer("{\"status\":0,\"data\":\"b\",\"total\":30,\"currentPage\":2,\"size\":10}");
        assertEquals("[success b]", call().toString());

        // Another status: its message, then the whole answer; the user stays.
        answer("{\"status\":3,\"message\":\"bad\"}");
        assertEquals("[failure bad, respond 3]", call().toString());
        assertNotNull(GlobalCache.getUser());

        // 502 and 504 map to fixed texts. Any other HTTP error, such as 500, passes through the
        // exception's own message.
        server.enqueue(new MockResponse().setResponseCode(502));
        assertEquals("[failure 服务器异常，请稍后再试]", call().toString());
        server.enqueue(new MockResponse().setResponseCode(504));
        assertEquals("[failure 网络不给力]", call().toString());
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals("[failure HTTP 500 Server Error]", call().toString());
    }

    @Test
    public void aFailedConnectionIsANetworkError() throws Exception {
        // The server is shut down first, so the connection fails.
        server.shutdown();
        assertEquals("[failure Network Error]", call().toString());
    }

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /** Posts the body through the app's client and returns what the server received. */
    private JsonObject sentBody(RequestBody body) throws Exception {
        // Queues a success answer first, so the save call itself passes.
        answer("{\"status\":0,\"data\":\"ok\"}");
        assertEquals("[success ok]", subscribe(api.save(body)).toString());
        // The request as the server received it, with its URL and body.
        RecordedRequest request = server.takeRequest();
        // Non-GET requests get no area or grade query parameters.
        assertNull(request.getRequestUrl().queryParameter("areaId"));
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    private List<String> call() {
        return subscribe(api.list());
    }

    /** The calls BaseObserver made, in order, once the request has ended (answers come on OkHttp's thread). */
    private static List<String> subscribe(Observable<BaseRespond<String>> request) {
        // Synchronized because the callbacks run on OkHttp's thread while the test thread reads
        // the list.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        // Released by onComplete or onError, whichever ends the request.
        CountDownLatch ended = new CountDownLatch(1);
        request.subscribe(new BaseObserver<String>() {
            @Override
            public void onComplete() {
                // super runs first, so BaseObserver's own handling finishes before the latch is
                // released.
                super.onComplete();
                ended.countDown();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ended.countDown();
            }

            @Override
            public void onSuccess(String data) {
                calls.add("success " + data);
            }

            @Override
            public void onFailure(String err) {
                calls.add("failure " + err);
            }

            @Override
            public void onFailure(BaseRespond<String> respond) {
                calls.add("respond " + respond.status);
            }

            @Override
            public void noMoreData() {
                calls.add("noMoreData");
            }
        });
        try {
            // Waits at most 10 s. A false result means the request never ended.
            assertTrue("no answer in time", ended.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            // An interrupted wait fails the test.
            throw new AssertionError(e);
        }
        return calls;
    }
}
