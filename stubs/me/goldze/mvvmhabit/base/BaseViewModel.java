// Stand-in for the mvvmhabit framework: the base view model; its screen requests reach the screen that owns it.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {
    protected M model;
    private final CompositeDisposable disposables = new CompositeDisposable();

    // Observed by BaseActivity / BaseFragment.
    final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /** doOnSubscribe(this): the subscription is disposed when the view model is cleared. */
    @Override
    public void accept(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        // Unlike mvvmhabit, which also calls the model's onCleared here, this stub only clears the
        // subscriptions added through accept.
        super.onCleared();
        disposables.clear();
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        send(showDialogEvent, title);
    }

    public void dismissDialog() {
        send(dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        send(startActivityEvent, new Intent(getApplication(), clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        send(startActivityEvent, ContainerActivity.intent(getApplication(), canonicalName, bundle));
    }

    public void finish() {
        send(finishEvent, null);
    }

    /** Callers may be off the main thread (timers, push callbacks). */
    private static <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }
}
