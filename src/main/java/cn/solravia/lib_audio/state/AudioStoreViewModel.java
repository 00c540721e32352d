package cn.solravia.lib_audio.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Page state held as LiveData. Every field starts without a value, so observers see nothing until
 * it is first set.
 */
public class AudioStoreViewModel extends ViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> audioId = new MutableLiveData<>();

    public MutableLiveData<Integer> playMode = new MutableLiveData<>();

    public MutableLiveData<String> picture = new MutableLiveData<>();
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    public MutableLiveData<Integer> duration = new MutableLiveData<>();
    public MutableLiveData<String> kindId = new MutableLiveData<>();
    public MutableLiveData<String> introduction = new MutableLiveData<>();
}
