/*
 * Binds one notification row: a NotificationModel plus two color strings drive a title, body,
 * date, rich image and an action indicator inside a FrameLayout. The three setters store a value,
 * set a dirty bit and request a rebind; executeBindings later reads the bits, walks data → message
 * → payload → notification or data, and writes only the views whose inputs changed. The nested
 * message, payload, payload data and notification models are observed through local field ids 0 to
 * 3, so a change inside them marks its own bit through onFieldChange. All reads and writes of
 * mDirtyFlags happen under the binding's own lock.
 */
package app.talrivik.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.talrivik.R;
import app.talrivik.utils.ColorUtil;

/**
 * View slots, as read in executeBindings: mboundView1 shows the title, mboundView2 the body,
 * mboundView3 the date, mboundView4 is shown or hidden by the action value, and the inherited
 * image shows the rich image.
 */
public class ItemNotificationViewListBindingImpl extends ItemNotificationViewListBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings gets no id-to-slot table for this layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view of the row; only its tag is touched.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown only when payload.data.action is non-zero; its text color follows the color variable.
     */
    @NonNull
    private final com.melrolia.library.fontawesomepro.FontAwesomeProTextView mboundView4;

    public ItemNotificationViewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5; slot 5 becomes the inherited image and slots 0 to 4 become
        // the mboundView fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationViewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields, matching the ids 0 to 3 used by updateRegistration and the
        // four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (app.talrivik.view.Ratio1Per1ImageView) bindings[5]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melrolia.library.fontawesomepro.FontAwesomeProTextView) bindings[4];
        this.mboundView4.setTag(null);
        // After setRootTag, invalidateAll marks everything dirty so the first executeBindings
        // fills every view even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the invalidate-all flag; every top-level mask tested in
                // executeBindings includes it, so one bit forces a full recompute.
                mDirtyFlags = 0x80L;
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
        if (2 == variableId) {
            setColorSecondary((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setData((app.talrivik.models.notification.NotificationModel) variable);
        }
        else if (1 == variableId) {
            setColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorSecondary(@Nullable java.lang.String ColorSecondary) {
        this.mColorSecondary = ColorSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable app.talrivik.models.notification.NotificationModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMessage((app.talrivik.models.notification.NotiMessageModel) object, fieldId);
            case 1 :
                return onChangeDataMessagePayloadNotification((app.talrivik.models.notification.message.MsgPayloadNotificationModel) object, fieldId);
            case 2 :
                return onChangeDataMessagePayloadData((app.talrivik.models.notification.message.MsgPayloadDataModel) object, fieldId);
            case 3 :
                return onChangeDataMessagePayload((app.talrivik.models.notification.message.MsgPayloadModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMessage(app.talrivik.models.notification.NotiMessageModel DataMessage, int fieldId) {
        // Only field id 0 marks the bit; any other field id returns false and leaves the row as it
        // is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeDataMessagePayloadNotification(app.talrivik.models.notification.message.MsgPayloadNotificationModel DataMessagePayloadNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeDataMessagePayloadData(app.talrivik.models.notification.message.MsgPayloadDataModel DataMessagePayloadData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeDataMessagePayload(app.talrivik.models.notification.message.MsgPayloadModel DataMessagePayload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String colorSecondary = mColorSecondary;
        app.talrivik.models.notification.NotificationModel data = mData;
        java.lang.String colorStringData = mColor;
        boolean colorSecondaryJavaLangObjectNull = false;
        java.lang.String stringDataBindDate = null;
        boolean stringDataBindDateIsEmpty = false;
        int stringDataBindDateIsEmptyViewVisibleDefault = 0;
        app.talrivik.models.notification.NotiMessageModel dataMessage = null;
        app.talrivik.models.notification.message.MsgPayloadModel dataMessagePayload = null;
        app.talrivik.models.notification.message.MsgPayloadDataModel dataMessagePayloadData = null;
        java.lang.String dataMessagePayloadDataBindRichImage = null;
        int dataMessagePayloadDataAction = 0;
        boolean dataMessagePayloadDataBindRichImageIsEmpty = false;
        boolean dataMessagePayloadDataActionEqual0 = false;
        int dataMessagePayloadDataBindRichImageViewVisibleDefault = 0;
        int dataMessagePayloadDataActionViewVisibleDefault = 0;
        app.talrivik.models.notification.message.MsgPayloadNotificationModel dataMessagePayloadNotification = null;
        java.lang.String dataMessagePayloadNotificationTitle = null;
        java.lang.String dataMessagePayloadNotificationBody = null;
        boolean dataMessagePayloadNotificationTitleIsEmpty = false;
        boolean dataMessagePayloadNotificationBodyIsEmpty = false;
        int dataMessagePayloadNotificationTitleViewVisibleDefault = 0;
        int dataMessagePayloadNotificationBodyViewVisibleDefault = 0;
        boolean colorStringDataJavaLangObjectNull = false;
        int colorStringDataColorIntParseColor = 0;
        int colorStringDataColorAlpha = 0;
        int colorSecondaryColorIntParseColor = 0;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView4TextColor = 0;

        // 0x90 is colorSecondary or invalidate-all. The null test picks branch bit 0x800000 (fall
        // back to the dark color) or 0x400000 (parse the string), and the later blocks test only
        // these local bits.
        if ((dirtyFlags & 0x90L) != 0) {
            // read colorSecondary == null
            colorSecondaryJavaLangObjectNull = (colorSecondary) == (null);
            if(colorSecondaryJavaLangObjectNull) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        // 0xaf covers invalidate-all, data, payload, payload data, notification and message, so
        // any change along the data chain enters this block.
        if ((dirtyFlags & 0xafL) != 0) {
            // 0xa0 is data or invalidate-all; the date reads only data itself, so changes in
            // nested models skip it.
            if ((dirtyFlags & 0xa0L) != 0) {
                if (data != null) {
                    // read data.bindDate
                    stringDataBindDate = data.getBindDate();
                }

                // read data.bindDate.isEmpty()
                stringDataBindDateIsEmpty = stringDataBindDate != null && stringDataBindDate.isEmpty();
                if(stringDataBindDateIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                // read (data.bindDate.isEmpty()) ? (View.GONE) : (View.VISIBLE)
                stringDataBindDateIsEmptyViewVisibleDefault = ((stringDataBindDateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (data != null) {
                // read data.message
                dataMessage = data.getMessage();
            }
            // Registration is refreshed on every pass through this block, so the listener always
            // follows the message now held by data; a later change inside it comes back as
            // onFieldChange id 0.
            updateRegistration(0, dataMessage);

            if (dataMessage != null) {
                // read data.message.payload
                dataMessagePayload = dataMessage.getPayload();
            }
            // The payload is registered as local field 3 before its children are read, so
            // replacing it is observed even when its data or notification is unchanged.
            updateRegistration(3, dataMessagePayload);

            // 0xad is invalidate-all, data, payload, payload data and message, leaving out only
            // the notification bit, because image and action depend on payload.data and not on
            // notification.
            if ((dirtyFlags & 0xadL) != 0) {
                    if (dataMessagePayload != null) {
                        // read data.message.payload.data
                        dataMessagePayloadData = dataMessagePayload.getData();
                    }
                    updateRegistration(2, dataMessagePayloadData);

                    if (dataMessagePayloadData != null) {
                        // read data.message.payload.data.bindRichImage
                        dataMessagePayloadDataBindRichImage = dataMessagePayloadData.getBindRichImage();
                        // read data.message.payload.data.action
                        dataMessagePayloadDataAction = dataMessagePayloadData.getAction();
                    }

                    // read data.message.payload.data.bindRichImage.isEmpty()
                    dataMessagePayloadDataBindRichImageIsEmpty = dataMessagePayloadDataBindRichImage != null && dataMessagePayloadDataBindRichImage.isEmpty();
                    if(dataMessagePayloadDataBindRichImageIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    // read data.message.payload.data.action == 0
                    dataMessagePayloadDataActionEqual0 = (dataMessagePayloadDataAction) == (0);
                    if(dataMessagePayloadDataActionEqual0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }

                    // read (data.message.payload.data.bindRichImage.isEmpty()) ? (View.GONE) : (View.VISIBLE)
                    dataMessagePayloadDataBindRichImageViewVisibleDefault = ((dataMessagePayloadDataBindRichImageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (data.message.payload.data.action == 0) ? (View.GONE) : (View.VISIBLE)
                    dataMessagePayloadDataActionViewVisibleDefault = ((dataMessagePayloadDataActionEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xab is the same chain as 0xad but with the notification bit in place of the payload
            // data bit, so title and body are recomputed only when their own source could have
            // changed.
            if ((dirtyFlags & 0xabL) != 0) {

                    if (dataMessagePayload != null) {
                        // read data.message.payload.notification
                        dataMessagePayloadNotification = dataMessagePayload.getNotification();
                    }
                    updateRegistration(1, dataMessagePayloadNotification);

                    if (dataMessagePayloadNotification != null) {
                        // read data.message.payload.notification.title
                        dataMessagePayloadNotificationTitle = dataMessagePayloadNotification.getTitle();
                        // read data.message.payload.notification.body
                        dataMessagePayloadNotificationBody = dataMessagePayloadNotification.getBody();
                    }

                    // read data.message.payload.notification.title.isEmpty()
                    dataMessagePayloadNotificationTitleIsEmpty = dataMessagePayloadNotificationTitle != null && dataMessagePayloadNotificationTitle.isEmpty();
                    if(dataMessagePayloadNotificationTitleIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }

                    // read data.message.payload.notification.body.isEmpty()
                    dataMessagePayloadNotificationBodyIsEmpty = dataMessagePayloadNotificationBody != null && dataMessagePayloadNotificationBody.isEmpty();
                    if(dataMessagePayloadNotificationBodyIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }

                    // read (data.message.payload.notification.title.isEmpty()) ? (View.GONE) : (View.VISIBLE)
                    dataMessagePayloadNotificationTitleViewVisibleDefault = ((dataMessagePayloadNotificationTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (data.message.payload.notification.body.isEmpty()) ? (View.GONE) : (View.VISIBLE)
                    dataMessagePayloadNotificationBodyViewVisibleDefault = ((dataMessagePayloadNotificationBodyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // 0xc0 is color or invalidate-all. A null color sets 0x200, 0x800 and 0x8000; a non-null
        // color sets 0x100, 0x400 and 0x4000, and those three are the bits that gate the parse
        // below.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read colorStringData == null
                colorStringDataJavaLangObjectNull = (colorStringData) == (null);
                if(colorStringDataJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
        }
        // colorSecondary must be a string Color.parseColor accepts, such as "#336699"; otherwise
        // parseColor throws IllegalArgumentException during binding.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read Color.parseColor(colorSecondary)
                colorSecondaryColorIntParseColor = Color.parseColor(colorSecondary);
        }
        // 0x4500 combines the three non-null color bits, so the color string is parsed once, only
        // when it is non-null and color or invalidate-all was dirty.
        if ((dirtyFlags & 0x4500L) != 0) {
                // read Color.parseColor(colorStringData)
                colorStringDataColorIntParseColor = Color.parseColor(colorStringData);
                // 0x4100 is a subset of those same bits, so ColorUtil.alpha is called with the
                // parsed color and 80 whenever the parse ran.
                if ((dirtyFlags & 0x4100L) != 0) {
                    // read ColorUtil.alpha(Color.parseColor(colorStringData), 80)
                    colorStringDataColorAlpha = ColorUtil.alpha(colorStringDataColorIntParseColor, 80);
                }
        }
        // The title gets the parsed color as is, while the body and mboundView4 share the result
        // of ColorUtil.alpha; all three share one null test.
        if ((dirtyFlags & 0xc0L) != 0) {
                // falls back to the dark color while no color is set
                mboundView4TextColor = ((colorStringDataJavaLangObjectNull) ? (getColorFromResource(mboundView4, R.color.dark)) : (colorStringDataColorAlpha));
                mboundView1TextColor = ((colorStringDataJavaLangObjectNull) ? (getColorFromResource(mboundView1, R.color.dark)) : (colorStringDataColorIntParseColor));
                mboundView2TextColor = ((colorStringDataJavaLangObjectNull) ? (getColorFromResource(mboundView2, R.color.dark)) : (colorStringDataColorAlpha));
        }
        // The date color depends only on colorSecondary, independent of the color used by the
        // other three TextViews.
        if ((dirtyFlags & 0x90L) != 0) {
                mboundView3TextColor = ((colorSecondaryJavaLangObjectNull) ? (getColorFromResource(mboundView3, R.color.dark)) : (colorSecondaryColorIntParseColor));
        }
        // Image source, image visibility and mboundView4 visibility are written together because
        // all three come from payload.data.
        if ((dirtyFlags & 0xadL) != 0) {
            com.melrolia.library.mvvmlibrary.ui.adapter.ImageBindingAdapter.setImagePreview(this.image, dataMessagePayloadDataBindRichImage);
            this.image.setVisibility(dataMessagePayloadDataBindRichImageViewVisibleDefault);
            this.mboundView4.setVisibility(dataMessagePayloadDataActionViewVisibleDefault);
        }
        // Text and visibility are written in pairs so a view never keeps a stale visibility for
        // new text.
        if ((dirtyFlags & 0xabL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataMessagePayloadNotificationTitle);
            this.mboundView1.setVisibility(dataMessagePayloadNotificationTitleViewVisibleDefault);
            TextViewBindingAdapter.setText(this.mboundView2, dataMessagePayloadNotificationBody);
            this.mboundView2.setVisibility(dataMessagePayloadNotificationBodyViewVisibleDefault);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        // Writes only when data or invalidate-all was dirty, matching the block that read
        // bindDate.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringDataBindDate);
            this.mboundView3.setVisibility(stringDataBindDateIsEmptyViewVisibleDefault);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.message
        flag 1 (0x2L): data.message.payload.notification
        flag 2 (0x4L): data.message.payload.data
        flag 3 (0x8L): data.message.payload
        flag 4 (0x10L): colorSecondary
        flag 5 (0x20L): data
        flag 6 (0x40L): color
        flag 7 (0x80L): null
    flag mapping end*/
}
