/*
 * Declares the binding for the item_about_content_view_list row: two final TextViews for title and
 * detail, plus a bindable color string and an AppContactModel. Both stay null until the abstract
 * setters, implemented in a subclass, store them. Inflation and binding go through ViewDataBinding
 * with this row's layout id and the default component.
 */
package app.talrivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talrivik.R;

/**
 * Holds the title and detail views of a contact row, with the contact model and the text colour
 * that the subclass binds.
 */
public abstract class ItemAboutContentViewListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvTitle;
    /**
     * The getters return the stored values as they are, so either may be null before its setter
     * runs.
     */
    @Bindable
    protected String mColor;
    @Bindable
    protected app.talrivik.models.application.AppContactModel mData;

    protected ItemAboutContentViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDetail, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }
    public abstract void setColor(@Nullable String Color);
    @Nullable
    public String getColor() {
        return mColor;
    }
    public abstract void setData(@Nullable app.talrivik.models.application.AppContactModel Data);
    @Nullable
    public app.talrivik.models.application.AppContactModel getData() {
        return mData;
    }
    @NonNull
    public static ItemAboutContentViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemAboutContentViewListBinding>inflateInternal(inflater, R.layout.item_about_content_view_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAboutContentViewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the row is not added to any view
        // group.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemAboutContentViewListBinding bind(@NonNull View view) {
        // Uses the default component; the cast expects a view inflated from this row layout.
        return (ItemAboutContentViewListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_about_content_view_list);
    }
}
