/*
 * Provides a reusable transformer that puts an Observable's work on the io scheduler and its
 * emissions on the Android main thread.
 */
package com.selmedor.flashgordon.mvp.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 在 io 线程请求，在主线程回调
 */
public class RxSchedulers {
    public static <T> Observable.Transformer<T, T> switchThread() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn sets where the source runs, while observeOn moves only the emissions
                // below it.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
