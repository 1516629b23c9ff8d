/*
 * Base type for the list item layout item_theme_1_view_list: it holds the bound ImageView and one
 * bindable ContentDataModel, and offers static factories that inflate the layout or bind an
 * existing view. The subclass implements setData; getData returns whatever was last stored, which
 * is null until setData runs.
 */
package app.talrivik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.talrivik.models.application.content.ContentDataModel;

public abstract class ItemTheme1ViewListBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter, which also flags a rebind; reading it through getData
     * does not trigger any binding.
     */
    @Bindable
    protected ContentDataModel mData;
    @NonNull
    public final ImageView image;

    protected ItemTheme1ViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * Implementations must store the value and schedule a rebind so the image follows the new
     * model.
     */
    public abstract void setData(@Nullable ContentDataModel Data);

    @Nullable
    public ContentDataModel getData() {
        return mData;
    }
    @NonNull
    public static ItemTheme1ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTheme1ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTheme1ViewListBinding>inflateInternal(inflater, app.talrivik.R.layout.item_theme_1_view_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTheme1ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTheme1ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTheme1ViewListBinding>inflateInternal(inflater, app.talrivik.R.layout.item_theme_1_view_list, null, false, component);
    }
    /**
     * The view passed in must come from item_theme_1_view_list; the cast assumes that layout's
     * binding is returned.
     */
    public static ItemTheme1ViewListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTheme1ViewListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemTheme1ViewListBinding)bind(component, view, app.talrivik.R.layout.item_theme_1_view_list);
    }
}
