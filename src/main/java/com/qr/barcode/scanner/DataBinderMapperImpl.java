/*
 * Used by Android data binding to build the binding object for an inflated layout's root view. The
 * layout resource id is first turned into a case number through layoutIds. The root view's tag
 * must then equal a fixed string for that layout before the matching binding class is built. A
 * wrong tag throws an exception, and an unlisted layout gives null. collectDependencies adds the
 * library's base-adapters mapper alongside this one.
 */
package com.qr.barcode.scanner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ContactBinding;
import app.ui.binding.ContactResultBinding;
import app.ui.binding.EditTextDialogBindingImpl;
import app.ui.binding.EmailBinding;
import app.ui.binding.EventResultBinding;
import app.ui.binding.ImageResultBinding;
import app.ui.binding.LocationBinding;
import app.ui.binding.MessageBinding;
import app.ui.binding.NameDialogBindingImpl;
import app.ui.binding.PhoneResultBinding;
import app.ui.binding.RatingDialogBindingImpl;
import app.ui.binding.RecyclerBindingImpl;
import app.ui.binding.RecyclerCardBindingImpl;
import app.ui.binding.ScanResultBinding;
import app.ui.binding.ScannerBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SizeLimitDialogBindingImpl;
import app.ui.binding.TextInputBinding;
import app.ui.binding.TopPanelDialogBindingImpl;
import app.ui.binding.WifiDialogBindingImpl;

import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each layout resource listed in layoutIds to its generated binding class, checking the root
 * view's tag first. Adding a layout takes a put here, a matching case in getDataBinder, and the
 * exact tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // layout resource id -> case number used in the switch below
    public static final SparseIntArray layoutIds = new SparseIntArray(20);

    static {
        // Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which
        // both getDataBinder methods treat as not found; keep them unique and above 0. The initial
        // capacity of 20 matches the entry count.
        layoutIds.put(R.layout.dialog_rating, 1);
        // R.layout ids are generated values and are not contiguous, so a sparse map rather than an
        // array index turns them into small case numbers.
        layoutIds.put(R.layout.fragment_change_name, 2);
        layoutIds.put(R.layout.fragment_create_barcode_1, 3);
        layoutIds.put(R.layout.fragment_create_barcode_2, 4);
        layoutIds.put(R.layout.fragment_create_calendar, 5);
        layoutIds.put(R.layout.fragment_create_contact, 6);
        layoutIds.put(R.layout.fragment_create_email, 7);
        layoutIds.put(R.layout.fragment_create_geo, 8);
        layoutIds.put(R.layout.fragment_create_my_qr, 9);
        layoutIds.put(R.layout.fragment_create_phone, 10);
        layoutIds.put(R.layout.fragment_create_result, 11);
        layoutIds.put(R.layout.fragment_create_sms, 12);
        layoutIds.put(R.layout.fragment_create_text, 13);
        layoutIds.put(R.layout.fragment_create_url, 14);
        layoutIds.put(R.layout.fragment_create_wifi, 15);
        layoutIds.put(R.layout.fragment_favorites, 16);
        layoutIds.put(R.layout.fragment_history, 17);
        layoutIds.put(R.layout.fragment_result, 18);
        layoutIds.put(R.layout.fragment_scan_camera, 19);
        // Each put needs a matching case below. A number with no case would fall through the
        // switch and return null rather than throw.
        layoutIds.put(R.layout.fragment_setting, 20);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because this mapper class has the same simple name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_history gives 17 and is handled by case 17. Any unlisted id
        // gives 0 and falls to the final return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A listed layout whose root has no tag fails here, before the switch, instead of
                // getting a binding or null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a new binding or throws, so no case falls through into the
            // next one.
            switch (localizedLayoutId) {
                case 1: {
                    // The tag is compared as an exact string. A tag that is not a String never
                    // matches, so it reaches the throw and its toString value appears in the
                    // message.
                    if ("layout/dialog_rating_0".equals(tag)) {
                        return new RatingDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_change_name_0".equals(tag)) {
                        return new NameDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_create_barcode_1_0".equals(tag)) {
                        // This case pairs layout fragment_create_barcode_1 with
                        // SizeLimitDialogBindingImpl. Callers that cast the result must expect
                        // this class.
                        return new SizeLimitDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_barcode_1 is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_create_barcode_2_0".equals(tag)) {
                        // Layout fragment_create_barcode_2 is paired with
                        // TopPanelDialogBindingImpl.
                        return new TopPanelDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_barcode_2 is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_create_calendar_0".equals(tag)) {
                        return new EventResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_calendar is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_create_contact_0".equals(tag)) {
                        return new ContactBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_contact is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_create_email_0".equals(tag)) {
                        return new EmailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_email is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_create_geo_0".equals(tag)) {
                        return new LocationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_geo is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_create_my_qr_0".equals(tag)) {
                        // Layout fragment_create_my_qr is paired with ContactResultBinding.
                        return new ContactResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_my_qr is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_create_phone_0".equals(tag)) {
                        return new PhoneResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_phone is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_create_result_0".equals(tag)) {
                        // Layout fragment_create_result is paired with ImageResultBinding.
                        return new ImageResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_result is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_create_sms_0".equals(tag)) {
                        return new MessageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_sms is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_create_text_0".equals(tag)) {
                        return new TextInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_text is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_create_url_0".equals(tag)) {
                        // Layout fragment_create_url is paired with EditTextDialogBindingImpl.
                        return new EditTextDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_url is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_create_wifi_0".equals(tag)) {
                        return new WifiDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_wifi is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/fragment_favorites_0".equals(tag)) {
                        return new RecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        // Layout fragment_history is paired with RecyclerCardBindingImpl, and
                        // fragment_favorites in case 16 with RecyclerBindingImpl.
                        return new RecyclerCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/fragment_result_0".equals(tag)) {
                        return new ScanResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/fragment_scan_camera_0".equals(tag)) {
                        return new ScannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan_camera is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        // Case 20 is the highest number put into layoutIds, so the switch has a
                        // case for every stored value.
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
            }
        }
        // A null result tells the data binding framework that this mapper does not handle the
        // layout.
        return null;
    }

    /**
     * This overload receives the several root views of a layout whose top level holds more than
     * one view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            // Returning early for a null or empty array keeps the views[0] access below in bounds.
            return null;
        }
        // Same lookup as in the single-view getDataBinder: 0 means the layout is not listed.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both unlisted layouts and listed layouts whose first view has a tag reach this return
        // and get null.
        return null;
    }
}
