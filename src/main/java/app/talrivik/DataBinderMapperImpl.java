/*
 * Turns Android layout resource ids into the matching data-binding classes for this app's layouts,
 * and translates tag strings and variable ids back and forth. A call to getDataBinder first maps
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, then checks the root
 * view's tag and constructs the binding for that layout. getLayoutId does the reverse walk from a
 * tag string to a resource id using InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All three tables are static, filled once when their class loads and only read
 * afterwards. collectDependencies supplies two further mappers for layouts this one does not list.
 */
package app.talrivik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talrivik.databinding.ActivityAdsInterstitialBindingImpl;
import app.talrivik.databinding.ActivityAppBindingImpl;
import app.talrivik.databinding.ActivitySplashBindingImpl;
import app.talrivik.databinding.FragmentAboutBindingImpl;
import app.talrivik.databinding.FragmentActionImageBindingImpl;
import app.talrivik.databinding.FragmentActionPdfBindingImpl;
import app.talrivik.databinding.FragmentActionPresentBindingImpl;
import app.talrivik.databinding.FragmentActionVideoBindingImpl;
import app.talrivik.databinding.FragmentActionWebsiteBindingImpl;
import app.talrivik.databinding.FragmentActionYoutubeBindingImpl;
import app.talrivik.databinding.FragmentActionYtPlaylistBindingImpl;
import app.talrivik.databinding.FragmentAdsInterstitialBindingImpl;
import app.talrivik.databinding.FragmentNotificationBindingImpl;
import app.talrivik.databinding.FragmentTheme0BindingImpl;
import app.talrivik.databinding.FragmentTheme1BindingImpl;
import app.talrivik.databinding.FragmentTheme2BindingImpl;
import app.talrivik.databinding.FragmentTheme3BindingImpl;
import app.talrivik.databinding.FragmentTheme4BindingImpl;
import app.talrivik.databinding.FragmentTheme5BindingImpl;
import app.talrivik.databinding.ItemAboutContentViewListBindingImpl;
import app.talrivik.databinding.ItemAboutHeaderViewListBindingImpl;
import app.talrivik.databinding.ItemActionPresentViewListBindingImpl;
import app.talrivik.databinding.ItemActionYoutubeViewListBindingImpl;
import app.talrivik.databinding.ItemActionYtPlaylistViewListBindingImpl;
import app.talrivik.databinding.ItemAdsBannerViewPagerBindingImpl;
import app.talrivik.databinding.ItemAdsInstantiateViewPagerBindingImpl;
import app.talrivik.databinding.ItemLaunchViewPagerBindingImpl;
import app.talrivik.databinding.ItemNotificationViewListBindingImpl;
import app.talrivik.databinding.ItemTheme0ViewPagerBindingImpl;
import app.talrivik.databinding.ItemTheme1ViewListBindingImpl;
import app.talrivik.databinding.ItemTheme3ViewListBindingImpl;
import app.talrivik.databinding.ItemTheme4ViewListBindingImpl;
import app.talrivik.databinding.ItemTheme5ViewListBindingImpl;
import app.talrivik.databinding.SlideNavMenuHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every lookup goes through the static tables, so separate instances
 * answer the same way and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 34 with no gaps or repeats, and each one is a case label in
     * getDataBinder's switch. They start at 1 because SparseIntArray.get returns 0 for an absent
     * key, so 0 has to stay free to mean "not a layout of this mapper".
     */
    private static final int LAYOUT_ACTIVITYADSINTERSTITIAL = 1;

    private static final int LAYOUT_ACTIVITYAPP = 2;

    private static final int LAYOUT_ACTIVITYSPLASH = 3;

    private static final int LAYOUT_FRAGMENTABOUT = 4;

    private static final int LAYOUT_FRAGMENTACTIONIMAGE = 5;

    private static final int LAYOUT_FRAGMENTACTIONPDF = 6;

    private static final int LAYOUT_FRAGMENTACTIONPRESENT = 7;

    private static final int LAYOUT_FRAGMENTACTIONVIDEO = 8;

    private static final int LAYOUT_FRAGMENTACTIONWEBSITE = 9;

    private static final int LAYOUT_FRAGMENTACTIONYOUTUBE = 10;

    private static final int LAYOUT_FRAGMENTACTIONYTPLAYLIST = 11;

    private static final int LAYOUT_FRAGMENTADSINTERSTITIAL = 12;

    private static final int LAYOUT_FRAGMENTNOTIFICATION = 13;

    private static final int LAYOUT_FRAGMENTTHEME0 = 14;

    private static final int LAYOUT_FRAGMENTTHEME1 = 15;

    private static final int LAYOUT_FRAGMENTTHEME2 = 16;

    private static final int LAYOUT_FRAGMENTTHEME3 = 17;

    private static final int LAYOUT_FRAGMENTTHEME4 = 18;

    private static final int LAYOUT_FRAGMENTTHEME5 = 19;

    private static final int LAYOUT_ITEMABOUTCONTENTVIEWLIST = 20;

    private static final int LAYOUT_ITEMABOUTHEADERVIEWLIST = 21;

    private static final int LAYOUT_ITEMACTIONPRESENTVIEWLIST = 22;

    private static final int LAYOUT_ITEMACTIONYOUTUBEVIEWLIST = 23;

    private static final int LAYOUT_ITEMACTIONYTPLAYLISTVIEWLIST = 24;

    private static final int LAYOUT_ITEMADSBANNERVIEWPAGER = 25;

    private static final int LAYOUT_ITEMADSINSTANTIATEVIEWPAGER = 26;

    private static final int LAYOUT_ITEMLAUNCHVIEWPAGER = 27;

    private static final int LAYOUT_ITEMNOTIFICATIONVIEWLIST = 28;

    private static final int LAYOUT_ITEMTHEME0VIEWPAGER = 29;

    /**
     * The next constant is 31, so renumbering or inserting a value means checking both the put
     * calls and the switch cases that use these names.
     */
    private static final int LAYOUT_ITEMTHEME1VIEWLIST = 30;

    private static final int LAYOUT_ITEMTHEME3VIEWLIST = 31;

    private static final int LAYOUT_ITEMTHEME4VIEWLIST = 32;

    private static final int LAYOUT_ITEMTHEME5VIEWLIST = 33;

    /**
     * The highest local id, 34, equals the entry count and the capacity given to the lookup array
     * below.
     */
    private static final int LAYOUT_SLIDENAVMENUHEADER = 34;

    /**
     * Keyed by R.layout resource id, valued by the local constants above. Its capacity of 34
     * matches the 34 put calls, so filling it in the static block needs no growth. A resource id
     * that was never put reads back as 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

    static {
        // Runs once when the class loads, so the table is complete before any getDataBinder call
        // can read it. Supporting another layout takes four matching edits: a new constant, a put
        // here, a switch case with its tag string, and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_interstitial, LAYOUT_ACTIVITYADSINTERSTITIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app, LAYOUT_ACTIVITYAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_image, LAYOUT_FRAGMENTACTIONIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_pdf, LAYOUT_FRAGMENTACTIONPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_present, LAYOUT_FRAGMENTACTIONPRESENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_video, LAYOUT_FRAGMENTACTIONVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_website, LAYOUT_FRAGMENTACTIONWEBSITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_youtube, LAYOUT_FRAGMENTACTIONYOUTUBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_yt_playlist, LAYOUT_FRAGMENTACTIONYTPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads_interstitial, LAYOUT_FRAGMENTADSINTERSTITIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        // The tag string for this layout becomes "layout/fragment_theme_0_0", because the suffix
        // "_0" is added after the full layout name, and that name already ends in a digit.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_0, LAYOUT_FRAGMENTTHEME0);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_1, LAYOUT_FRAGMENTTHEME1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_2, LAYOUT_FRAGMENTTHEME2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_3, LAYOUT_FRAGMENTTHEME3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_4, LAYOUT_FRAGMENTTHEME4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_5, LAYOUT_FRAGMENTTHEME5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_content_view_list, LAYOUT_ITEMABOUTCONTENTVIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_header_view_list, LAYOUT_ITEMABOUTHEADERVIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_present_view_list, LAYOUT_ITEMACTIONPRESENTVIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_youtube_view_list, LAYOUT_ITEMACTIONYOUTUBEVIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_yt_playlist_view_list, LAYOUT_ITEMACTIONYTPLAYLISTVIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_banner_view_pager, LAYOUT_ITEMADSBANNERVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_instantiate_view_pager, LAYOUT_ITEMADSINSTANTIATEVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_launch_view_pager, LAYOUT_ITEMLAUNCHVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_view_list, LAYOUT_ITEMNOTIFICATIONVIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_0_view_pager, LAYOUT_ITEMTHEME0VIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_1_view_list, LAYOUT_ITEMTHEME1VIEWLIST);
        // This table lists item_theme_0_view_pager and the item_theme_1, 3, 4 and 5 view lists;
        // any layout id not put here reads as 0, so getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_3_view_list, LAYOUT_ITEMTHEME3VIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_4_view_list, LAYOUT_ITEMTHEME4VIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_5_view_list, LAYOUT_ITEMTHEME5VIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_nav_menu_header, LAYOUT_SLIDENAVMENUHEADER);
    }

    /**
     * Builds a binding for a single root view. The resource id first becomes a local id; 0 means
     * this mapper does not handle the layout, and the method returns null so that another mapper
     * can be asked. For a known layout the root view's tag must equal "layout/<layout name>_0".
     * For example, R.layout.activity_app maps to 2, the tag must be "layout/activity_app_0", and
     * the result is a new ActivityAppBindingImpl built from the component and the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Reads 0 for any resource id outside the table, which skips the whole block and ends at
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked once, before the switch. A view from one of these layouts with no
            // tag at all fails here with a RuntimeException, before any tag comparison.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local id from 1 to 34 has a case, and each case either returns a binding or
            // throws. No case falls through to the next one.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADSINTERSTITIAL: {
                    // equals is called on the literal, so a tag that is not a String compares
                    // false and reaches the throw instead of causing a ClassCastException.
                    if ("layout/activity_ads_interstitial_0".equals(tag)) {
                        return new ActivityAdsInterstitialBindingImpl(component, view);
                    }
                    // A wrong tag throws rather than returning null, so a view inflated from
                    // another layout fails at this point instead of being bound as the wrong type.
                    // The message includes the received tag, turned into text by string
                    // concatenation.
                    throw new IllegalArgumentException("The tag for activity_ads_interstitial is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAPP: {
                    if ("layout/activity_app_0".equals(tag)) {
                        return new ActivityAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTIONIMAGE: {
                    if ("layout/fragment_action_image_0".equals(tag)) {
                        return new FragmentActionImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_action_image is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTIONPDF: {
                    if ("layout/fragment_action_pdf_0".equals(tag)) {
                        return new FragmentActionPdfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_action_pdf is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTIONPRESENT: {
                    if ("layout/fragment_action_present_0".equals(tag)) {
                        return new FragmentActionPresentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_action_present is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTIONVIDEO: {
                    if ("layout/fragment_action_video_0".equals(tag)) {
                        return new FragmentActionVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_action_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTIONWEBSITE: {
                    if ("layout/fragment_action_website_0".equals(tag)) {
                        return new FragmentActionWebsiteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_action_website is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTIONYOUTUBE: {
                    if ("layout/fragment_action_youtube_0".equals(tag)) {
                        return new FragmentActionYoutubeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_action_youtube is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACTIONYTPLAYLIST: {
                    if ("layout/fragment_action_yt_playlist_0".equals(tag)) {
                        return new FragmentActionYtPlaylistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_action_yt_playlist is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADSINTERSTITIAL: {
                    if ("layout/fragment_ads_interstitial_0".equals(tag)) {
                        return new FragmentAdsInterstitialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ads_interstitial is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATION: {
                    if ("layout/fragment_notification_0".equals(tag)) {
                        return new FragmentNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                }
                // The expected tag ends in "_0_0" for the same reason given at the put call for
                // fragment_theme_0.
                case  LAYOUT_FRAGMENTTHEME0: {
                    if ("layout/fragment_theme_0_0".equals(tag)) {
                        return new FragmentTheme0BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_theme_0 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHEME1: {
                    if ("layout/fragment_theme_1_0".equals(tag)) {
                        return new FragmentTheme1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_theme_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHEME2: {
                    if ("layout/fragment_theme_2_0".equals(tag)) {
                        return new FragmentTheme2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_theme_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHEME3: {
                    if ("layout/fragment_theme_3_0".equals(tag)) {
                        return new FragmentTheme3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_theme_3 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHEME4: {
                    if ("layout/fragment_theme_4_0".equals(tag)) {
                        return new FragmentTheme4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_theme_4 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHEME5: {
                    if ("layout/fragment_theme_5_0".equals(tag)) {
                        return new FragmentTheme5BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_theme_5 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMABOUTCONTENTVIEWLIST: {
                    if ("layout/item_about_content_view_list_0".equals(tag)) {
                        return new ItemAboutContentViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_about_content_view_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMABOUTHEADERVIEWLIST: {
                    if ("layout/item_about_header_view_list_0".equals(tag)) {
                        return new ItemAboutHeaderViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_about_header_view_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTIONPRESENTVIEWLIST: {
                    if ("layout/item_action_present_view_list_0".equals(tag)) {
                        return new ItemActionPresentViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_action_present_view_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTIONYOUTUBEVIEWLIST: {
                    if ("layout/item_action_youtube_view_list_0".equals(tag)) {
                        return new ItemActionYoutubeViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_action_youtube_view_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTIONYTPLAYLISTVIEWLIST: {
                    if ("layout/item_action_yt_playlist_view_list_0".equals(tag)) {
                        return new ItemActionYtPlaylistViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_action_yt_playlist_view_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADSBANNERVIEWPAGER: {
                    if ("layout/item_ads_banner_view_pager_0".equals(tag)) {
                        return new ItemAdsBannerViewPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ads_banner_view_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADSINSTANTIATEVIEWPAGER: {
                    if ("layout/item_ads_instantiate_view_pager_0".equals(tag)) {
                        return new ItemAdsInstantiateViewPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ads_instantiate_view_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLAUNCHVIEWPAGER: {
                    if ("layout/item_launch_view_pager_0".equals(tag)) {
                        return new ItemLaunchViewPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_launch_view_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTIFICATIONVIEWLIST: {
                    if ("layout/item_notification_view_list_0".equals(tag)) {
                        return new ItemNotificationViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_view_list is invalid. Received: " + tag);
                }
                // This is the only item layout whose name ends in view_pager among the theme
                // entries; its tag follows the same "_0" suffix rule as the rest.
                case  LAYOUT_ITEMTHEME0VIEWPAGER: {
                    if ("layout/item_theme_0_view_pager_0".equals(tag)) {
                        return new ItemTheme0ViewPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_theme_0_view_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTHEME1VIEWLIST: {
                    if ("layout/item_theme_1_view_list_0".equals(tag)) {
                        return new ItemTheme1ViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_theme_1_view_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTHEME3VIEWLIST: {
                    if ("layout/item_theme_3_view_list_0".equals(tag)) {
                        return new ItemTheme3ViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_theme_3_view_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTHEME4VIEWLIST: {
                    if ("layout/item_theme_4_view_list_0".equals(tag)) {
                        return new ItemTheme4ViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_theme_4_view_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTHEME5VIEWLIST: {
                    if ("layout/item_theme_5_view_list_0".equals(tag)) {
                        return new ItemTheme5ViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_theme_5_view_list is invalid. Received: " + tag);
                }
                // Last case, matching local id 34, the highest value put into the lookup table.
                case  LAYOUT_SLIDENAVMENUHEADER: {
                    if ("layout/slide_nav_menu_header_0".equals(tag)) {
                        return new SlideNavMenuHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for slide_nav_menu_header is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in the table, because every known local id
        // returns or throws inside the switch.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views. It returns null for a null or
     * empty array. For a known layout it requires a tag on the first view and throws if that tag
     * is absent. There are no per-layout cases here, so every call that does not throw returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below is never read from a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; later elements of the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown layouts and for known layouts whose first view carries a tag.
        return null;
    }

    /**
     * Maps a tag string back to its R.layout id using InnerLayoutIdLookup, so it inverts the tag
     * check in getDataBinder. For example, "layout/activity_splash_0" returns
     * R.layout.activity_splash. A null tag, or a tag that is not a key, returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns early on a null tag, which keeps the lookup below to actual tag strings.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key, and unboxing that null into an int would
        // throw a NullPointerException, so the ternary turns it into 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up a variable id in InnerBrLookup and returns its name, for example 4 gives
     * "viewModel" and 0 gives "_all". Ids outside 0 to 4 are not in the SparseArray, so the result
     * is null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the two mappers to consult for layouts outside this class's table. Each call
     * allocates a new list and new mapper instances, and the list capacity of 2 matches the two
     * add calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The library's base adapters mapper, added first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper from a separate library package, added second; the order of the two entries is
        // the order of the list.
        result.add(new com.melrolia.library.mvvmlibrary.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder class, so this table is built when InnerBrLookup is first used rather than
     * when the outer class loads. Its keys are dense variable ids from 0 to 4, and the capacity of
     * 5 matches the five put calls.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0 maps to "_all"; the other four ids follow in alphabetical order of their names.
            sKeys.put(0, "_all");
            sKeys.put(1, "color");
            sKeys.put(2, "colorSecondary");
            sKeys.put(3, "data");
            sKeys.put(4, "viewModel");
        }
    }

    /**
     * Maps each tag string to its R.layout id. The strings are the same literals that
     * getDataBinder compares against, so a tag changed in one place must be changed in the other,
     * or getLayoutId and getDataBinder will disagree about that layout. Like InnerBrLookup, it is
     * filled on first use of this holder class.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With HashMap's default load factor, an initial capacity of 34 gives a table of 64
         * buckets and a resize threshold of 48, so the 34 entries are stored without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

        static {
            // Each key is "layout/", then the layout name, then "_0", and its value is the
            // resource id that the same layout's put call maps in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_ads_interstitial_0", R.layout.activity_ads_interstitial);
            sKeys.put("layout/activity_app_0", R.layout.activity_app);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_action_image_0", R.layout.fragment_action_image);
            sKeys.put("layout/fragment_action_pdf_0", R.layout.fragment_action_pdf);
            sKeys.put("layout/fragment_action_present_0", R.layout.fragment_action_present);
            sKeys.put("layout/fragment_action_video_0", R.layout.fragment_action_video);
            sKeys.put("layout/fragment_action_website_0", R.layout.fragment_action_website);
            sKeys.put("layout/fragment_action_youtube_0", R.layout.fragment_action_youtube);
            sKeys.put("layout/fragment_action_yt_playlist_0", R.layout.fragment_action_yt_playlist);
            sKeys.put("layout/fragment_ads_interstitial_0", R.layout.fragment_ads_interstitial);
            sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
            sKeys.put("layout/fragment_theme_0_0", R.layout.fragment_theme_0);
            sKeys.put("layout/fragment_theme_1_0", R.layout.fragment_theme_1);
            sKeys.put("layout/fragment_theme_2_0", R.layout.fragment_theme_2);
            sKeys.put("layout/fragment_theme_3_0", R.layout.fragment_theme_3);
            sKeys.put("layout/fragment_theme_4_0", R.layout.fragment_theme_4);
            sKeys.put("layout/fragment_theme_5_0", R.layout.fragment_theme_5);
            sKeys.put("layout/item_about_content_view_list_0", R.layout.item_about_content_view_list);
            sKeys.put("layout/item_about_header_view_list_0", R.layout.item_about_header_view_list);
            sKeys.put("layout/item_action_present_view_list_0", R.layout.item_action_present_view_list);
            sKeys.put("layout/item_action_youtube_view_list_0", R.layout.item_action_youtube_view_list);
            sKeys.put("layout/item_action_yt_playlist_view_list_0", R.layout.item_action_yt_playlist_view_list);
            sKeys.put("layout/item_ads_banner_view_pager_0", R.layout.item_ads_banner_view_pager);
            sKeys.put("layout/item_ads_instantiate_view_pager_0", R.layout.item_ads_instantiate_view_pager);
            sKeys.put("layout/item_launch_view_pager_0", R.layout.item_launch_view_pager);
            sKeys.put("layout/item_notification_view_list_0", R.layout.item_notification_view_list);
            sKeys.put("layout/item_theme_0_view_pager_0", R.layout.item_theme_0_view_pager);
            sKeys.put("layout/item_theme_1_view_list_0", R.layout.item_theme_1_view_list);
            sKeys.put("layout/item_theme_3_view_list_0", R.layout.item_theme_3_view_list);
            sKeys.put("layout/item_theme_4_view_list_0", R.layout.item_theme_4_view_list);
            sKeys.put("layout/item_theme_5_view_list_0", R.layout.item_theme_5_view_list);
            sKeys.put("layout/slide_nav_menu_header_0", R.layout.slide_nav_menu_header);
        }
    }
}
