/*
 * ViewModel holding the audio player screen's observable state: title, images, progress, play mode
 * and status, and elapsed and total times as display strings. Each field holds null until
 * something sets it.
 */
package cn.solravia.lib_audio.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AudioStoreViewModel extends ViewModel {
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> cover = new MutableLiveData<>();

    public MutableLiveData<Integer> progress = new MutableLiveData<>();

    public MutableLiveData<String> picture = new MutableLiveData<>();
    public MutableLiveData<Integer> playStyle = new MutableLiveData<>();
    public MutableLiveData<Integer> playStatus = new MutableLiveData<>();
    public MutableLiveData<String> currentTime = new MutableLiveData<>();
    public MutableLiveData<String> totalTime = new MutableLiveData<>();
}
