/*
 * Supplies a reusable transformer for compose that moves an Observable's subscription and disposal
 * onto the IO scheduler and delivers its results on the Android main thread.
 */
package cn.solravia.lib_common.network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 封装线程调度
 */
public class RxSchedulers {

    /**
     * 统一发送线程、接收线程调度
     *
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // observeOn comes after subscribeOn and unsubscribeOn, so only emissions reaching
                // downstream subscribers move to the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
