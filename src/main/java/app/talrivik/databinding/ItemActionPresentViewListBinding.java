/*
 * Declares the binding type for the action list row layout. It exposes one TextView, text1, and
 * holds the bound ActionLinkModel. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload inflates
 * R.layout.item_action_present_view_list, or attaches to an existing view, and casts the result.
 * Subclasses supply setData and decide how model changes reach the view.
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

public abstract class ItemActionPresentViewListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView text1;
    @Bindable
    protected app.talrivik.models.action.ActionLinkModel mData;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; text1 comes from its
     * mapped bindings.
     */
    protected ItemActionPresentViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }
    /**
     * Implementations decide whether the model is observed and when text1 is refreshed.
     */
    public abstract void setData(@Nullable app.talrivik.models.action.ActionLinkModel Data);
    @Nullable
    public app.talrivik.models.action.ActionLinkModel getData() {
        // Returns the model from the last setData, or null before any call.
        return mData;
    }
    @NonNull
    public static ItemActionPresentViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActionPresentViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false only supplies layout parameters; the view is not
        // added to it.
        return (ItemActionPresentViewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_action_present_view_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActionPresentViewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActionPresentViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no container layout parameters and stays
        // detached.
        return (ItemActionPresentViewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_action_present_view_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemActionPresentViewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemActionPresentViewListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (ItemActionPresentViewListBinding)bind(bindingComponent, view, R.layout.item_action_present_view_list);
    }
}
