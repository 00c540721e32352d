/*
 * Title-bar visibility and color, back and share icon values, a cart count, an activity flag and
 * tag, button name and text, and a closed flag are stored as separate LiveData, all unset at
 * start.
 */
package cn.solravia.lib_course_selection.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CourseDetailViewModel extends ViewModel {
    public MutableLiveData<Boolean> titleBarShown = new MutableLiveData<>();
    public MutableLiveData<Boolean> courseClosed = new MutableLiveData<>();
    public MutableLiveData<Integer> backIcon = new MutableLiveData<>();
    public MutableLiveData<Integer> shareIcon = new MutableLiveData<>();
    public MutableLiveData<Integer> titleBarColor = new MutableLiveData<>();
    /**
     * shoppingCartNum is a boxed Integer that starts null, so unboxing it before a value is posted
     * throws NullPointerException.
     */
    public MutableLiveData<Integer> shoppingCartNum = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasActivity = new MutableLiveData<>();
    public MutableLiveData<String> activityTag = new MutableLiveData<>();
    public MutableLiveData<String> buttonName = new MutableLiveData<>();
    /**
     * Holds its own value, and nothing here ties it to backIcon, shareIcon or titleBarColor.
     */
    public MutableLiveData<Boolean> showButton = new MutableLiveData<>();
    public MutableLiveData<String> buttonText = new MutableLiveData<>();
}
