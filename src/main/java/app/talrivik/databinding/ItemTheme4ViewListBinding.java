/*
 * Declares the binding for the item_theme_4_view_list row. It holds only a nullable
 * ContentDataModel, which a subclass stores through setData. It exposes no view fields, so the
 * constructor just passes the component, root and local field count on. The inflate and bind
 * methods resolve the concrete binding through ViewDataBinding with this layout's id, using the
 * default component where none is given.
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.talrivik.models.application.content.ContentDataModel;

/**
 * Base binding for item_theme_4_view_list. It holds one ContentDataModel variable.
 */
public abstract class ItemTheme4ViewListBinding extends ViewDataBinding {
    /**
     * Null until setData runs; getData returns it as stored.
     */
    @Bindable
    protected ContentDataModel mData;

    protected ItemTheme4ViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable ContentDataModel Data);

    @Nullable
    public ContentDataModel getData() {
        return mData;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemTheme4ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTheme4ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTheme4ViewListBinding>inflateInternal(inflater, app.talrivik.R.layout.item_theme_4_view_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller adds the row itself.
     */
    @NonNull
    public static ItemTheme4ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTheme4ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTheme4ViewListBinding>inflateInternal(inflater, app.talrivik.R.layout.item_theme_4_view_list, null, false, component);
    }
    public static ItemTheme4ViewListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTheme4ViewListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects a view inflated from item_theme_4_view_list.
        return (ItemTheme4ViewListBinding)bind(component, view, app.talrivik.R.layout.item_theme_4_view_list);
    }
}
