/*
 * Base type for the list item layout item_theme_3_view_list: it holds the inherited
 * Ratio1Per1ImageView and two bindable values, a color string and a ContentDataModel. Subclasses
 * implement the two setters; the getters return the last stored values, null until set. The static
 * factories inflate the layout or bind an existing view, each overload without a component using
 * DataBindingUtil.getDefaultComponent().
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.talrivik.models.application.content.ContentDataModel;

public abstract class ItemTheme3ViewListBinding extends ViewDataBinding {
    /**
     * Color kept as a string; subclasses decide how it is parsed and applied.
     */
    @Bindable
    protected String mColor;
    /**
     * Set only through the subclass setter, so reading it never schedules a rebind.
     */
    @Bindable
    protected ContentDataModel mData;
    @NonNull
    public final app.talrivik.view.Ratio1Per1ImageView image;

    protected ItemTheme3ViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.talrivik.view.Ratio1Per1ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * Implementations must store each value and request a rebind; setting one does not reset the
     * other.
     */
    public abstract void setColor(@Nullable String Color);
    public abstract void setData(@Nullable ContentDataModel Data);

    @Nullable
    public String getColor() {
        return mColor;
    }
    @Nullable
    public ContentDataModel getData() {
        return mData;
    }
    @NonNull
    public static ItemTheme3ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTheme3ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTheme3ViewListBinding>inflateInternal(inflater, app.talrivik.R.layout.item_theme_3_view_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTheme3ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTheme3ViewListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTheme3ViewListBinding>inflateInternal(inflater, app.talrivik.R.layout.item_theme_3_view_list, null, false, component);
    }
    /**
     * Binds an already inflated view of item_theme_3_view_list and casts the result to this type.
     */
    public static ItemTheme3ViewListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTheme3ViewListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemTheme3ViewListBinding)bind(component, view, app.talrivik.R.layout.item_theme_3_view_list);
    }
}
