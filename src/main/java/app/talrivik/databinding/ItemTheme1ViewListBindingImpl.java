/*
 * Binds one list item: a ContentDataModel's image string is shown in the ImageView through
 * ImageBindingAdapter.setImagePreview. setData registers the model as observed field 0, sets a
 * dirty bit and requests a rebind; a change inside the model comes back through onFieldChange and
 * sets the same bit. executeBindings reads and clears the bits under the lock and pushes the image
 * only when data or invalidate-all is set.
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTheme1ViewListBindingImpl extends ItemTheme1ViewListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTheme1ViewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the ImageView passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTheme1ViewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the data model registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate-all; the constructor calls this so the first bind runs
                // even before setData.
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
        // Variable id 3 is data, the same id passed to notifyPropertyChanged in setData; other ids
        // return false.
        if (3 == variableId) {
            setData((app.talrivik.models.application.content.ContentDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.talrivik.models.application.content.ContentDataModel Data) {
        // Registering before storing means later changes inside the new model reach onFieldChange
        // id 0; it also moves the registration away from the previous model.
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
                return onChangeData((app.talrivik.models.application.content.ContentDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.talrivik.models.application.content.ContentDataModel Data, int fieldId) {
        // Field id 0 sets the same bit as setData, so a changed model and a replaced model both
        // rebind the image.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.talrivik.models.application.content.ContentDataModel data = mData;
        java.lang.String dataImage = null;
        // 0x3 is data or invalidate-all; with null data the image string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called with null when no data is set, so the ImageView is always updated on a full
            // rebind.
            com.melrolia.library.mvvmlibrary.ui.adapter.ImageBindingAdapter.setImagePreview(this.image, dataImage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
