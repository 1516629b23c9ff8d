/*
 * Declares the binding for the fragment_theme_5 layout: a RecyclerView reference plus a nullable
 * AppTheme5ViewModel slot that a concrete subclass fills through setViewModel. Each static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with this layout's resource id,
 * so the object returned is whatever binding the component lookup builds for that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.talrivik.viewmodel.app.theme5.AppTheme5ViewModel;

/**
 * Base binding for fragment_theme_5. It holds the AppTheme5ViewModel variable.
 */
public abstract class FragmentTheme5Binding extends ViewDataBinding {
    /**
     * Left null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected AppTheme5ViewModel mViewModel;
    /**
     * Final and assigned once in the constructor, from the view the subclass found for list_view.
     */
    @NonNull
    public final RecyclerView listView;

    protected FragmentTheme5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable AppTheme5ViewModel ViewModel);

    @Nullable
    public AppTheme5ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTheme5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTheme5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTheme5Binding>inflateInternal(inflater, app.talrivik.R.layout.fragment_theme_5, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTheme5Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTheme5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTheme5Binding>inflateInternal(inflater, app.talrivik.R.layout.fragment_theme_5, null, false, component);
    }
    public static FragmentTheme5Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTheme5Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentTheme5Binding)bind(component, view, app.talrivik.R.layout.fragment_theme_5);
    }
}
