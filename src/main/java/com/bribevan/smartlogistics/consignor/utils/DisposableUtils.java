/*
 * Runs a repeating timer that calls an IDisposableUtils listener on the Android main thread, and
 * offers a static helper that runs an IRunnable's work on the RxJava IO scheduler and hands its
 * result or error to the main thread. The public constructor stores the delay, period and listener
 * and starts the timer at once. startTimer disposes any live subscription before subscribing
 * again, so an instance keeps at most one interval running. stopTimer disposes it and clears the
 * reference.
 */
package com.bribevan.smartlogistics.consignor.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 定时器工具类
 */
public class DisposableUtils {

    /**
     * Holds the current interval subscription; it is null before the first start and after
     * stopTimer.
     */
    private Disposable mAutoRefresh;  //自动刷新实时数据

    /**
     * Both values are in seconds because they go to Observable.interval with TimeUnit.SECONDS;
     * with 0 and 3 the listener fires at 0s, 3s, 6s and so on.
     */
    private int initialDelay = 0;  //延迟开始执行的时间,默认0秒
    private int       period = 3;  //间隔时间,默认3秒

    private IDisposableUtils iDisposableUtils;

    private DisposableUtils() {}

    public DisposableUtils(int initialDelay, int period, IDisposableUtils iDisposableUtils) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.iDisposableUtils = iDisposableUtils;
        startTimer();
    }

    /**
     * 开始定时器
     */
    public void startTimer() {
        // Disposing the old subscription first stops a second call from leaving two intervals
        // firing the listener.
        if (mAutoRefresh != null && !mAutoRefresh.isDisposed()) {
            mAutoRefresh.dispose();
        }
        mAutoRefresh = Observable.interval(initialDelay, period,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long numb) throws Exception {
                        // A null listener turns each tick into a no-op, but the interval keeps
                        // running until stopTimer is called.
                        if (iDisposableUtils == null)
                            return;
                        iDisposableUtils.run();
                    }
                });
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
            // The isDisposed check makes repeated calls harmless, and clearing the field lets
            // startTimer begin again.
            if (mAutoRefresh != null && !mAutoRefresh.isDisposed()) {
                mAutoRefresh.dispose();
                mAutoRefresh = null;
        }
    }

    //示例
    private void demo() {
        taskIOToMain(new IRunnable<List<String>>() {
            @Override
            public List<String> runIO() {
                List<String> s = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    s.add("list_" + i);
                }
                GXLogUtils.getInstance().d("s====发送======" + s);
                return s;
            }

            @Override
            public void runMain(List<String> s) {
                GXLogUtils.getInstance().d("s====收到======" + s);
            }

            @Override
            public void runThrowable(Throwable throwable) {
                GXLogUtils.getInstance().d("s====异常======" + throwable.getMessage());
            }
        });
    }


    /**
     * 封装RxJava  子线程做耗时操作返回数据，去主线程更新UI
     */
    public static <T> void taskIOToMain(final IRunnable task) {
        // A null task is logged and skipped instead of throwing.
        if (task == null) {
            GXLogUtils.getInstance().d("task 不能为null");
            return;
        }
        // Emits one value and never completes; an exception thrown by runIO inside create reaches
        // runThrowable on the main thread, and in RxJava 2 a null result is turned into a
        // NullPointerException error. The cast to T is unchecked because the parameter is a raw
        // IRunnable.
        Observable.create((ObservableEmitter<T> e) -> e.onNext((T) task.runIO()))
                .subscribeOn(Schedulers.io()) //执行线程
                .observeOn(AndroidSchedulers.mainThread()) //接收线程
                .subscribe((fruit) -> task.runMain(fruit), //onNext
                        (throwable) -> task.runThrowable(throwable)); //异常onError
    }

    //排序
    private void sortingData() {
        Observable.create((ObservableEmitter<String> e) -> e.onNext(""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((s) -> {}, (throwable) -> {});
    }


    /**
     * runIO runs on an IO thread, and its return value or failure then goes to runMain or
     * runThrowable on the main thread.
     */
    public interface IRunnable<T> {

        T runIO();

        void runMain(T result);

        void runThrowable(Throwable throwable);
    }

    /**
     * Called once per timer tick on the main thread.
     */
    public interface IDisposableUtils{
        void run();
    }

}
