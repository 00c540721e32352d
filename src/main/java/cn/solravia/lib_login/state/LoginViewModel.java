/*
 * Holds the login form's state as LiveData: loading flag, phone, account, password, verification
 * code and policy agreement. Each field starts with no value, so observers see null until it is
 * set.
 */
package cn.solravia.lib_login.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LoginViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<Boolean> agreePolicy = new MutableLiveData<>();
    public MutableLiveData<String> verifyCode = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> account = new MutableLiveData<>();
}
