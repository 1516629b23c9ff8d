/*
 * Base type for the view-pager item layout item_theme_0_view_pager: it holds the layout's
 * ImageView and offers static factories that inflate the layout or bind an existing view through
 * ViewDataBinding. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package app.talrivik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTheme0ViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected ItemTheme0ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    @NonNull
    public static ItemTheme0ViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTheme0ViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTheme0ViewPagerBinding>inflateInternal(inflater, app.talrivik.R.layout.item_theme_0_view_pager, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTheme0ViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTheme0ViewPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTheme0ViewPagerBinding>inflateInternal(inflater, app.talrivik.R.layout.item_theme_0_view_pager, null, false, component);
    }
    /**
     * Binds a view that was already inflated from item_theme_0_view_pager; the result of bind is
     * cast to this type.
     */
    public static ItemTheme0ViewPagerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTheme0ViewPagerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemTheme0ViewPagerBinding)bind(component, view, app.talrivik.R.layout.item_theme_0_view_pager);
    }
}
