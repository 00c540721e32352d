/*
 * Gets an AudioServer API client from the shared RetrofitManager each time getAudioServer is
 * called.
 */
package cn.solravia.lib_audio.helper;

import cn.solravia.lib_audio.http.AudioServer;
import cn.solravia.lib_common.network.RetrofitManager;

public class HttpHelper {

    public static AudioServer getAudioServer() {

        return RetrofitManager.getInstance()
                .createService(AudioServer.class);
    }
}
