/*
 * Builds view models by reflection, giving each one the Application captured on first use and a
 * repository assembled through chained getInstance calls. getInstance creates the single factory
 * lazily with double-checked locking. create looks up the public two-argument constructor of the
 * requested class and invokes it.
 */
package com.dorrilio.www.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorrilio.www.http.ApiService;
import com.dorrilio.www.http.HttpDataSourceImpl;
import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.utils.RetrofitClient;

/**
 * Creates every view model through its (Application, HttpRepository) constructor, all sharing one repository.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile, so a thread outside the lock sees a fully constructed factory under double-checked
     * locking.
     */
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;

    /**
     * The application passed on the first call is the one kept; arguments on later calls are
     * ignored.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /** The repository every view model gets: RetrofitClient -> ApiService -> HttpDataSourceImpl -> HttpRepository. */
    public static HttpRepository repository() {
        return HttpRepository.getInstance(HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(ApiService.class)));
    }

    private AppViewModelFactory(Application application) {
        this.mApplication = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // A class without a public (Application, HttpRepository) constructor fails in
            // getConstructor and ends in the IllegalArgumentException below. A failure inside that
            // constructor ends there as well.
            return modelClass.getConstructor(Application.class, HttpRepository.class).newInstance(mApplication, repository());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
