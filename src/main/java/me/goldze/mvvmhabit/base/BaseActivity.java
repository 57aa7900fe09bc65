/*
 * Runs the shared screen setup in a fixed order in onCreate: register with AppManager, read
 * parameters, bind the layout and view model, hook the view model's dialog and finish events, then
 * let the subclass load data and observers. The view model class is read from the subclass's
 * generic signature by reflection, unless initViewModel supplies one. onDestroy undoes the
 * registration and closes the loading dialog.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.utils.ActivityUtil;

/**
 * The screen base: sets the data-bound layout, creates the view model named by the second type
 * argument, binds it to the layout's variable and lets it follow this screen's lifecycle.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        initParam();
        // Binding must come before the callbacks and initData, because both use viewModel.
        initViewDataBinding(savedInstanceState);
        registerUIChangeCallBack();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        dismissDialog();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) createViewModel(this, viewModelClass(getClass()));
        }
        // initVariableId names the layout variable that receives the view model, such as the
        // viewModel id 1 listed by DataBinderMapperImpl.
        binding.setVariable(initVariableId(), viewModel);
        // Makes the view model's @OnLifecycleEvent methods run as this screen moves through its
        // lifecycle.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    /** The class given as the second type argument of the nearest BaseActivity/BaseFragment. */
    static Class<? extends ViewModel> viewModelClass(Class<?> type) {
        Type superType = type.getGenericSuperclass();
        // Walks up past subclasses that are not generic. Take class A extends LoginActivity, where
        // LoginActivity extends BaseActivity<LoginBinding, LoginViewModel>. A's superclass type is
        // a plain class, so the loop moves to LoginActivity and finds the parameterized type
        // there.
        while (!(superType instanceof ParameterizedType)) {
            type = type.getSuperclass();
            superType = type.getGenericSuperclass();
        }
        Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
        // With fewer than two type arguments, BaseViewModel itself is used.
        return arguments.length > 1 ? (Class<? extends ViewModel>) arguments[1] : BaseViewModel.class;
    }

    static <T extends ViewModel> T createViewModel(android.support.v4.app.FragmentActivity activity, Class<T> cls) {
        // ViewModelProviders keeps the instance in the activity's store, so a screen recreated
        // after a configuration change gets the same view model back.
        return ViewModelProviders.of(activity).get(cls);
    }

    private void registerUIChangeCallBack() {
        viewModel.showDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (show != null && show) {
                    showDialog();
                } else {
                    dismissDialog();
                }
            }
        });
        viewModel.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean finish) {
                // Finishes on any posted value, including false.
                finish();
            }
        });
    }

    public void showDialog() {
        showDialog(null);
    }

    /** The loading dialog, with a message when title is not empty. */
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(title);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Registers the screen with ActivityUtil, whose removeAll* helpers close screens by name. */
    public void addActivity(Activity activity) {
        ActivityUtil.addActivity(activity);
    }

    public void initParam() {
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
