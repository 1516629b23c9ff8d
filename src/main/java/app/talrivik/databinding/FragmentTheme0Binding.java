/*
 * Exposes the ViewPager and CircleIndicator of the fragment_theme_0 layout and a bindable
 * AppTheme0ViewModel slot, which only the subclass fills, through setViewModel. Creation goes
 * through four inflate overloads and two bind overloads. The non-deprecated ones supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the given
 * component on to ViewDataBinding. Every path uses the fragment_theme_0 layout id.
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.talrivik.viewmodel.app.theme0.AppTheme0ViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Base binding for fragment_theme_0. It holds the AppTheme0ViewModel variable.
 */
public abstract class FragmentTheme0Binding extends ViewDataBinding {
    @Bindable
    protected AppTheme0ViewModel mViewModel;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The views arrive already cast by the subclass; this constructor only stores them.
     */
    protected FragmentTheme0Binding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleIndicator indicator
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable AppTheme0ViewModel ViewModel);

    @Nullable
    public AppTheme0ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTheme0Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so there is one path
        // into inflateInternal for this signature.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTheme0Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTheme0Binding>inflateInternal(inflater, app.talrivik.R.layout.fragment_theme_0, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTheme0Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTheme0Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the root view.
        return androidx.databinding.ViewDataBinding.<FragmentTheme0Binding>inflateInternal(inflater, app.talrivik.R.layout.fragment_theme_0, null, false, component);
    }
    public static FragmentTheme0Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTheme0Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The component is passed through untyped, and the result is cast to this base type.
        return (FragmentTheme0Binding)bind(component, view, app.talrivik.R.layout.fragment_theme_0);
    }
}
