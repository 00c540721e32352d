package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SeatSelectionViewModel extends ViewModel {
    /**
     * Row, column and seatNo are separate strings, and nothing here keeps seatNo consistent with
     * the row and column.
     */
    public MutableLiveData<String> seatRow = new MutableLiveData<>();
    public MutableLiveData<String> seatColumn = new MutableLiveData<>();
    public MutableLiveData<String> seatNo = new MutableLiveData<>();
    public MutableLiveData<String> classroom = new MutableLiveData<>();
    public MutableLiveData<String> time = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> confirmed = new MutableLiveData<>();
}
