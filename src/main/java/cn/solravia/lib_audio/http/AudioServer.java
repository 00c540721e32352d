/*
 * Retrofit endpoint declarations for the audio module. Each method maps to a path relative to the
 * client's base URL and sends its arguments as query parameters; processAudio instead sends a raw
 * request body. Each returns an RxJava Observable that emits the response parsed into a
 * BaseRespond wrapper. Paged calls take startPage and pageSize, and the callers here count pages
 * from 1.
 */
package cn.solravia.lib_audio.http;

import cn.solravia.lib_audio.adapter.model.AudioItem;
import cn.solravia.lib_audio.http.data.AudioDetail;
import cn.solravia.lib_audio.http.data.Column;
import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseRespond;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AudioServer {
    @GET("app/audio/list")
    Observable<BaseRespond<ArrayList<Column>>>
    getColumnList(@Query("startPage") int startPage, @Query("pageSize") int pageSize);

    /**
     * Unlike the other list calls, this page comes back wrapped in one Column, and callers read
     * its list field.
     */
    @GET("app/audio/audioList")
    Observable<BaseRespond<Column>>
    getAudioList(@Query("kindId") String kindId, @Query("startPage") int startPage, @Query("pageSize") int pageSize);

    @GET("app/audio/audioDetail")
    Observable<BaseRespond<AudioDetail>>
    getAudioDetail(@Query("audioId") String audioId);

    @GET("app/audio/collection")
    Observable<BaseRespond<BaseData>>
    collectAudio(@Query("audioId") String audioId, @Query("type") int type);

    @GET("app/audio/collection/list")
    Observable<BaseRespond<ArrayList<AudioItem>>>
    getCollectionList(@Query("startPage") int startPage, @Query("pageSize") int pageSize);

    @POST("app/audio/process")
    Observable<BaseRespond<ArrayList<AudioItem>>>
    processAudio(@Body RequestBody body);
}
