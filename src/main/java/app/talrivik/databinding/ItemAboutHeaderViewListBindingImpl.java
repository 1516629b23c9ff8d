/*
 * Binds the about header layout, a FrameLayout holding one 16:9 image view, to an AppContactModel
 * by passing the model's url to ImageBindingAdapter.setImagePreview. setData registers the model
 * in observable slot 0, sets bit 0x1 and schedules a rebind. A change reported by the model sets
 * the same bit through onChangeData. executeBindings takes the pending bits and, when data or a
 * full invalidation is pending, reads the url again and passes it on; the url is null when no
 * model is set.
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAboutHeaderViewListBindingImpl extends ItemAboutHeaderViewListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAboutHeaderViewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the FrameLayout root and index 1 is the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAboutHeaderViewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.talrivik.view.Ratio16Per9ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even before setData, so the image receives a null url at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
                // reloads the image.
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
        // Only id 3, the data, exists here; every other id returns false.
        if (3 == variableId) {
            setData((app.talrivik.models.application.AppContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.talrivik.models.application.AppContactModel Data) {
        // Moves the listener from the previous model to the new one, so onFieldChange only fires
        // for the model currently shown.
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
                return onChangeData((app.talrivik.models.application.AppContactModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the data dirty. The true result is what makes the base class schedule
     * the rebind.
     */
    private boolean onChangeData(app.talrivik.models.application.AppContactModel Data, int fieldId) {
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
        // The flags are taken and cleared atomically, so bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUrl = null;
        app.talrivik.models.application.AppContactModel data = mData;

        // Example: setData(model) sets 0x1, and 0x1 & 0x3 is nonzero, so getUrl is read.
        // setData(null) takes the same path and leaves dataUrl null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read Data.url
                    dataUrl = data.getUrl();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Runs for both a model and a null model, so clearing the data also reaches the
                // image adapter.
                com.melrolia.library.mvvmlibrary.ui.adapter.ImageBindingAdapter.setImagePreview(this.image, dataUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
