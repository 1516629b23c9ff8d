/*
 * Binds a video row: a FrameLayout holding a 16:9 thumbnail, a title and a description TextView.
 * The description view is kept as the private mboundView3. There are two inputs: a YoutubeModel,
 * observed in slot 0 with dirty bit 0x1, and a color string with bit 0x2; bit 0x4 marks a full
 * invalidation. executeBindings splits its work by mask. 0x5 drives the thumbnail, the description
 * text and its visibility, while 0x6 drives the title and description colors. Branch bits from 0x8
 * to 0x100 are set only on the local copy, to pick which expressions to evaluate.
 */
package app.talrivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.talrivik.R;

public class ItemActionYoutubeViewListBindingImpl extends ItemActionYoutubeViewListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemActionYoutubeViewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the FrameLayout root, 1 the image, 2 the
        // title and 3 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActionYoutubeViewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.talrivik.view.Ratio16Per9ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The description view has no public field, so the binding keeps its own reference to it
        // for text, visibility and color.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidation refreshes the
                // image, the description and both colors.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the color and 3 is the data; any other id returns false without changing
        // anything.
        if (1 == variableId) {
            setColor((String) variable);
        }
        else if (3 == variableId) {
            setData((app.talrivik.models.youtube.YoutubeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable app.talrivik.models.youtube.YoutubeModel Data) {
        // Moves the slot 0 listener to the new model before marking bit 0x1, so a replaced model's
        // changes are ignored.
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
                return onChangeData((app.talrivik.models.youtube.YoutubeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.talrivik.models.youtube.YoutubeModel Data, int fieldId) {
        // Only fieldId 0 marks the data dirty; the true result makes the base class schedule a
        // rebind.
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
        // The bits are snapshotted and cleared atomically, so updates made during binding survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String color = mColor;
        java.lang.String dataBindDesc = null;
        java.lang.String dataBindImage = null;
        boolean dataBindDescIsEmpty = false;
        app.talrivik.models.youtube.YoutubeModel data = mData;
        boolean colorJavaLangObjectNull = false;
        int colorParsed = 0;
        int tvTitleColor = 0;
        int mboundView3Color = 0;
        int mboundView3Visibility = 0;

        // A null color adds 0x40 and 0x100, and any other value adds 0x20 and 0x80. The later
        // parse test relies on exactly these bits.
        if ((dirtyFlags & 0x6L) != 0) {


                // read (color == null)
                colorJavaLangObjectNull = (color) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(colorJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: a model whose bindDesc is "" gives isEmpty true, adds 0x10 and hides the
        // description with GONE. "Intro" adds 0x8 and stays VISIBLE. With no model, bindDesc stays
        // null and the view stays VISIBLE with no text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read Data.bindDesc
                    dataBindDesc = data.getBindDesc();
                    // read Data.bindImage
                    dataBindImage = data.getBindImage();
                }


                // read Data.bindDesc.isEmpty(), a null description counts as not empty
                if (dataBindDesc != null) {
                    dataBindDescIsEmpty = dataBindDesc.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataBindDescIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Data.bindDesc.isEmpty() ? GONE : VISIBLE
                mboundView3Visibility = dataBindDescIsEmpty ? View.GONE : View.VISIBLE;
        }
        // the color string is only parsed when it is set
        if ((dirtyFlags & 0xa0L) != 0) {

                // 0xa0 is 0x20 | 0x80, the bits added only for a non-null color, so a null color
                // never reaches parseColor.
                colorParsed = android.graphics.Color.parseColor(color);
        }
        // Both views take the same colorParsed or resource color, so the title and description
        // always match.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (color == null) ? @color/dark : color
                mboundView3Color = ((colorJavaLangObjectNull) ? (getColorFromResource(mboundView3, R.color.dark)) : (colorParsed));
                // read (color == null) ? @color/dark : color
                tvTitleColor = ((colorJavaLangObjectNull) ? (getColorFromResource(tvTitle, R.color.dark)) : (colorParsed));
        }
        // The thumbnail, description text and visibility are written together, so they never show
        // values from different models.
        if ((dirtyFlags & 0x5L) != 0) {

                com.melrolia.library.mvvmlibrary.ui.adapter.ImageBindingAdapter.setImagePreview(this.image, dataBindImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBindDesc);
                this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Colors are written only when the color changed or a full invalidation is pending; a data
        // change alone leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView3.setTextColor(mboundView3Color);
                this.tvTitle.setTextColor(tvTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): color
        flag 2 (0x4L): null
        flags 3-4 (0x8L-0x10L): Data.bindDesc.isEmpty() branches
        flags 5-8 (0x20L-0x100L): color == null branches
    flag mapping end*/
}
