/*
 * Builds the screen that lists the kinds of code a user can create. onCreateView inflates the
 * layout and fills a list with two header rows, ten QR entries under the first and twelve barcode
 * formats under the second. It hands the list and a CodeItemClickListener to a CreateAdapter on
 * the RecyclerView. onViewCreated then colors the status bar, sets the toolbar title and marks
 * this screen in the sidebar. Those steps and getNavigator reach the host through getMainActivity,
 * so the fragment must sit in a MainActivity.
 */
package com.qr.barcode.scanner.ui.create_code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CreateAdapter;
import app.base.BaseFragment;
import app.history.result.TextHistoryResult;
import app.history.result.HistoryResult;
import app.history.result.ActionResult;
import app.screen.CodeScreenNavigator;
import ui.createcode.CodeItemClickListener;
import ui.createcode.OpenAztecRunnable;
import ui.createcode.OpenCalendarRunnable;
import ui.createcode.OpenCodabarRunnable;
import ui.createcode.OpenCode128Runnable;
import ui.createcode.OpenCode39Runnable;
import ui.createcode.OpenCode93Runnable;
import ui.createcode.OpenContactRunnable;
import ui.createcode.OpenDataMatrixRunnable;
import ui.createcode.OpenEan13Runnable;
import ui.createcode.OpenEan8Runnable;
import ui.createcode.OpenEmailRunnable;
import ui.createcode.OpenGeoRunnable;
import ui.createcode.OpenMyQrRunnable;
import ui.createcode.OpenItfRunnable;
import ui.createcode.OpenPdf417Runnable;
import ui.createcode.OpenPhoneRunnable;
import ui.createcode.OpenSmsRunnable;
import ui.createcode.OpenTextRunnable;
import ui.createcode.OpenUpcARunnable;
import ui.createcode.OpenUpcERunnable;
import ui.createcode.OpenUrlRunnable;
import ui.createcode.OpenWifiRunnable;

import com.google.zxing.BarcodeFormat;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;

public class FragmentTypeCodes extends BaseFragment {

    public static final int DEFAULT_TYPE_INDEX = 0;

    /**
     * The framework uses this public no-argument constructor when it recreates the fragment.
     */
    public FragmentTypeCodes() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has returned the view. The color goes to BaseFragment as a hex
        // string.
        applyStatusBarColor("#007aff");
        getMainActivity().setToolbarTitle(getString(R.string.create_qr));
        // Each screen selects its own sidebarAdapter index, 3 for history and 5 here, so the
        // indices must stay distinct.
        getMainActivity().sidebarAdapter.selectItem(5);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_create_qr, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // A new adapter and item list are built each time the view is created, so nothing is
        // carried over from an earlier view.
        CreateAdapter adapter = new CreateAdapter();

        // List order is display order. Each ActionResult pairs a label, an icon, the BarcodeFormat and a
        // runnable built with this fragment.
        ArrayList<HistoryResult> items = new ArrayList<>();

        // Header rows are TextHistoryResult and carry only a label, with no format or runnable.
        items.add(new TextHistoryResult(getString(R.string.create_qr)));
        // Every QR entry passes BarcodeFormat.QR_CODE; the entries differ only in label, icon and
        // runnable.
        items.add(new ActionResult(getString(R.string.url), R.drawable.ic_type_url, BarcodeFormat.QR_CODE, new OpenUrlRunnable(this)));
        items.add(new ActionResult(getString(R.string.text), R.drawable.ic_type_text, BarcodeFormat.QR_CODE, new OpenTextRunnable(this)));
        items.add(new ActionResult(getString(R.string.contact), R.drawable.ic_type_contact, BarcodeFormat.QR_CODE, new OpenContactRunnable(this)));
        items.add(new ActionResult(getString(R.string.email), R.drawable.ic_type_mail, BarcodeFormat.QR_CODE, new OpenEmailRunnable(this)));
        items.add(new ActionResult(getString(R.string.sms), R.drawable.ic_type_message, BarcodeFormat.QR_CODE, new OpenSmsRunnable(this)));
        items.add(new ActionResult(getString(R.string.geo), R.drawable.ic_type_gps, BarcodeFormat.QR_CODE,new OpenGeoRunnable(this)));
        items.add(new ActionResult(getString(R.string.phone), R.drawable.ic_type_phone, BarcodeFormat.QR_CODE, new OpenPhoneRunnable(this)));
        items.add(new ActionResult(getString(R.string.calendar), R.drawable.ic_type_calendar, BarcodeFormat.QR_CODE, new OpenCalendarRunnable(this)));
        items.add(new ActionResult(getString(R.string.Wifi), R.drawable.ic_type_wifi, BarcodeFormat.QR_CODE, new OpenWifiRunnable(this)));
        // This entry reuses the contact icon and opens OpenMyQrRunnable rather than a create
        // screen.
        items.add(new ActionResult(getString(R.string.my_qr), R.drawable.ic_type_contact, BarcodeFormat.QR_CODE, new OpenMyQrRunnable(this)));

        // These labels are literal text spelling the BarcodeFormat constant names, not string resources.
        items.add(new TextHistoryResult(getString(R.string.other_types)));
        // Each of these rows has the same ic_type_barcode icon and its own BarcodeFormat and
        // runnable.
        items.add(new ActionResult("EAN_8", R.drawable.ic_type_barcode, BarcodeFormat.EAN_8, new OpenEan8Runnable(this)));
        items.add(new ActionResult("EAN_13", R.drawable.ic_type_barcode, BarcodeFormat.EAN_13, new OpenEan13Runnable(this)));
        items.add(new ActionResult("UPC_E", R.drawable.ic_type_barcode, BarcodeFormat.UPC_E, new OpenUpcERunnable(this)));
        items.add(new ActionResult("UPC_A", R.drawable.ic_type_barcode, BarcodeFormat.UPC_A, new OpenUpcARunnable(this)));
        items.add(new ActionResult("CODE_39", R.drawable.ic_type_barcode, BarcodeFormat.CODE_39, new OpenCode39Runnable(this)));
        items.add(new ActionResult("CODE_93", R.drawable.ic_type_barcode, BarcodeFormat.CODE_93, new OpenCode93Runnable(this)));
        items.add(new ActionResult("CODE_128", R.drawable.ic_type_barcode, BarcodeFormat.CODE_128, new OpenCode128Runnable(this)));
        items.add(new ActionResult("ITF", R.drawable.ic_type_barcode, BarcodeFormat.ITF, new OpenItfRunnable(this)));
        items.add(new ActionResult("PDF_417", R.drawable.ic_type_barcode, BarcodeFormat.PDF_417, new OpenPdf417Runnable(this)));
        items.add(new ActionResult("CODABAR", R.drawable.ic_type_barcode, BarcodeFormat.CODABAR, new OpenCodabarRunnable(this)));
        items.add(new ActionResult("DATA_MATRIX", R.drawable.ic_type_barcode, BarcodeFormat.DATA_MATRIX, new OpenDataMatrixRunnable(this)));
        items.add(new ActionResult("AZTEC", R.drawable.ic_type_barcode, BarcodeFormat.AZTEC, new OpenAztecRunnable(this)));

        // Both fields are set directly on the adapter before setAdapter, so the first layout
        // already sees the full list and the click listener.
        adapter.items = items;
        // The listener receives the adapter as well as this fragment.
        adapter.clickCallback = new CodeItemClickListener(this, adapter);

        recyclerView.setAdapter(adapter);

        return view;
    }


    /**
     * Throws ClassCastException unless requireActivity() returns a MainActivity.
     */
    public final MainActivity getMainActivity() {
        return (MainActivity) requireActivity();
    }

    /**
     * Public and final, so anything holding this fragment, such as the runnables above, can reach
     * the activity's codeScreenNavigator. Like getMainActivity, it needs a MainActivity host.
     */
    public final CodeScreenNavigator getNavigator(){
        return getMainActivity().codeScreenNavigator;
    }
}
