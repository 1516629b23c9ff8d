/*
 * Binds the action row, a FrameLayout holding one TextView, to an ActionLinkModel by showing the
 * model's text. setData registers the model in observable slot 0, sets bit 0x1 and schedules a
 * rebind. A change reported by the model sets the same bit through onChangeData. executeBindings
 * reads getText whenever data or a full invalidation is pending and writes it through
 * TextViewBindingAdapter.setText, which leaves the view alone if the text is unchanged.
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemActionPresentViewListBindingImpl extends ItemActionPresentViewListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemActionPresentViewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the FrameLayout root and index 1 is text1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemActionPresentViewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so text1 gets a null text until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rewrites the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the data, is known; any other id returns false.
        if (3 == variableId) {
            setData((app.talrivik.models.action.ActionLinkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.talrivik.models.action.ActionLinkModel Data) {
        // Re-targets the slot 0 listener to the new model, so changes to a replaced model no
        // longer trigger rebinding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.talrivik.models.action.ActionLinkModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.talrivik.models.action.ActionLinkModel Data, int fieldId) {
        // Only fieldId 0 sets the data bit; returning true is what schedules the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are snapshotted and reset atomically, so updates during binding carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        app.talrivik.models.action.ActionLinkModel data = mData;

        // Example: setData(model) gives 0x1 & 0x3 nonzero, so getText is read. A null model takes
        // the same path with dataText left null, which clears the shown text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read Data.text
                    dataText = data.getText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
