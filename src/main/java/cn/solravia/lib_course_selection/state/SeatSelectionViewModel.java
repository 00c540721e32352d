/*
 * Course and place names, current and previous seat numbers, a confirm label, and loading and
 * show-my-seat flags are held as LiveData.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SeatSelectionViewModel extends ViewModel {
    public MutableLiveData<String> courseName = new MutableLiveData<>();
    public MutableLiveData<String> placeName = new MutableLiveData<>();
    public MutableLiveData<String> seatNumber = new MutableLiveData<>();
    /**
     * Nothing here copies seatNumber into oldSeatNumber, so callers must set both.
     */
    public MutableLiveData<String> oldSeatNumber = new MutableLiveData<>();
    public MutableLiveData<String> confirmStr = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowMySeat = new MutableLiveData<>();
}
