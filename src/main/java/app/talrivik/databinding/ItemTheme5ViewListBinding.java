/*
 * Declares the bindable color and data fields of the item_theme_5_view_list layout with abstract
 * setters, and the static factories that create its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters return the protected fields, which the
 * subclass setters write before notifying and requesting a rebind.
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.talrivik.models.application.content.ContentDataModel;

/**
 * Base binding for item_theme_5_view_list. It holds a color string and a ContentDataModel.
 */
public abstract class ItemTheme5ViewListBinding extends ViewDataBinding {
    @Bindable
    protected String mColor;
    @Bindable
    protected ContentDataModel mData;

    /**
     * _localFieldCount sizes the table of observed objects; the subclass passes 1, for the data
     * model.
     */
    protected ItemTheme5ViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    public abstract void setData(@Nullable ContentDataModel Data);

    @Nullable
    public ContentDataModel getData() {
        return mData;
    }

    @NonNull
    public static ItemTheme5ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTheme5ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; otherwise root, if given, only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<ItemTheme5ViewListBinding>inflateInternal(inflater, app.talrivik.R.layout.item_theme_5_view_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTheme5ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTheme5ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from one.
        return androidx.databinding.ViewDataBinding.<ItemTheme5ViewListBinding>inflateInternal(inflater, app.talrivik.R.layout.item_theme_5_view_list, null, false, component);
    }
    public static ItemTheme5ViewListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTheme5ViewListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks the binding class built for view, which makes the cast hold.
        return (ItemTheme5ViewListBinding)bind(component, view, app.talrivik.R.layout.item_theme_5_view_list);
    }
}
