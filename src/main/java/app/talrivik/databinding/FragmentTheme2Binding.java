/*
 * Holds the BottomNavigationView of fragment_theme_2 and a bindable AppTheme2ViewModel slot that
 * the subclass fills. Inflation and lookup go through paired overloads. The plain ones use
 * DataBindingUtil's default component and delegate to the deprecated ones, which take an untyped
 * component and call ViewDataBinding with the fragment_theme_2 layout id. The object returned is
 * the concrete subclass, seen through this base type.
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.talrivik.viewmodel.app.theme2.AppTheme2ViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base binding for fragment_theme_2. It holds the AppTheme2ViewModel variable.
 */
public abstract class FragmentTheme2Binding extends ViewDataBinding {
    @Bindable
    protected AppTheme2ViewModel mViewModel;
    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * Only stores what the subclass has already located and cast; the field count goes to
     * ViewDataBinding.
     */
    protected FragmentTheme2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }

    public abstract void setViewModel(@Nullable AppTheme2ViewModel ViewModel);

    @Nullable
    public AppTheme2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTheme2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTheme2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTheme2Binding>inflateInternal(inflater, app.talrivik.R.layout.fragment_theme_2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTheme2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same default component, but no parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTheme2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The tree is returned unattached; the caller adds the root view to its container.
        return androidx.databinding.ViewDataBinding.<FragmentTheme2Binding>inflateInternal(inflater, app.talrivik.R.layout.fragment_theme_2, null, false, component);
    }
    public static FragmentTheme2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTheme2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be the root of a fragment_theme_2 tree, as the lookup is keyed by that
        // layout id.
        return (FragmentTheme2Binding)bind(component, view, app.talrivik.R.layout.fragment_theme_2);
    }
}
