/*
 * Declares the binding type for the about header layout. It exposes the 16:9 image view, holds the
 * bound AppContactModel and provides factories. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. That overload
 * inflates R.layout.item_about_header_view_list, or attaches to an existing view, and casts the
 * result to this type. Subclasses decide how setData stores the model and triggers refreshes.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;

public abstract class ItemAboutHeaderViewListBinding extends ViewDataBinding {
    @NonNull
    public final app.talrivik.view.Ratio16Per9ImageView image;
    @Bindable
    protected app.talrivik.models.application.AppContactModel mData;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The image view comes
     * from the subclass's mapped bindings.
     */
    protected ItemAboutHeaderViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.talrivik.view.Ratio16Per9ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * Implementations decide whether the model is observed and which views refresh when it
     * changes.
     */
    public abstract void setData(@Nullable app.talrivik.models.application.AppContactModel Data);
    @Nullable
    public app.talrivik.models.application.AppContactModel getData() {
        // Returns whatever the last setData stored, or null before any call.
        return mData;
    }
    @NonNull
    public static ItemAboutHeaderViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAboutHeaderViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false is used only to build the layout parameters; the
        // new view is not added to it.
        return (ItemAboutHeaderViewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_about_header_view_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAboutHeaderViewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAboutHeaderViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return (ItemAboutHeaderViewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_about_header_view_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAboutHeaderViewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAboutHeaderViewListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (ItemAboutHeaderViewListBinding)bind(bindingComponent, view, R.layout.item_about_header_view_list);
    }
}
