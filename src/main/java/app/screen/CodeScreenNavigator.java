/*
 * Drives screen changes through one FragmentManager. showFragment swaps the content of
 * frame_layout, reusing eagerly created fragments such as camera, home and settings, then records
 * the current fragment and tells the ScreenListener. showDetail instead puts a new
 * ChangeNameFragment in frame_layout_full, lists it in containerItems and registers a
 * RemoveItemListener, which calls the abstract onContainerEmpty once that list empties. Detail and
 * result screens receive their BarcodeItem as Gson JSON under the argument key CODE_MODEL_JSON.
 * Subclasses supply refreshState and onContainerEmpty.
 */
package app.screen;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.barcode.create.format.AztecCreateFragment;
import app.barcode.create.format.Code128CreateFragment;
import app.barcode.create.format.Code39CreateFragment;
import app.barcode.create.format.Code93CreateFragment;
import app.barcode.create.format.CodabarCreateFragment;
import app.barcode.create.format.DataMatrixCreateFragment;
import app.barcode.create.format.Ean13CreateFragment;
import app.barcode.create.format.Ean8CreateFragment;
import app.barcode.create.format.ItfCreateFragment;
import app.barcode.create.format.Pdf417CreateFragment;
import app.barcode.create.format.UpcACreateFragment;
import app.barcode.create.format.UpcECreateFragment;
import app.base.BaseFragment;
import app.create.fragment.CalendarFragment;
import app.create.fragment.ContactFragment;
import app.create.fragment.CreatePhoneFragment;
import app.create.fragment.CreateSmsFragment;
import app.create.fragment.CreateTextFragment;
import app.create.fragment.CreateUrlFragment;
import app.create.fragment.CreateWifiFragment;
import app.create.fragment.EmailFragment;
import app.create.fragment.GeoFragment;
import app.create.fragment.MyQrFragment;
import app.history.model.BarcodeItem;
import app.result.view.CreateResultFragment;
import ui.changename.ChangeNameFragment;
import app.ui.result.ResultFragment;

import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;
import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;
import com.qr.barcode.scanner.ui.history.HistoryFragment;
import com.qr.barcode.scanner.ui.setting.SettingFragment;
import com.google.gson.Gson;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CodeScreenNavigator {

    /**
     * The declared type, not the name, fixes which create form each of these fields can hold, and
     * all of them start null.
     */
    public CreateTextFragment textPage;
    public CreateSmsFragment emailPage;
    public CreateWifiFragment locationPage;
    public CreatePhoneFragment smsPage;
    public ContactFragment wifiPage;
    public CalendarFragment contactPage;
    public GeoFragment phonePage;
    public EmailFragment urlPage;
    public CreateUrlFragment qrPage;
    public UpcACreateFragment bookPage;
    public Ean13CreateFragment productPage;
    public UpcECreateFragment searchPage;
    public Ean8CreateFragment sharePage;
    public DataMatrixCreateFragment historyPage;
    public ItfCreateFragment mapPage;
    public AztecCreateFragment favoritePage;
    public CodabarCreateFragment overlayPage;
    public Pdf417CreateFragment scannerPage;
    // The create forms that the create list and ScanResultRouter open.
    public AztecCreateFragment aztecFragment;
    public CalendarFragment calendarFragment;
    public CodabarCreateFragment codabarFragment;
    public Code128CreateFragment code128Fragment;
    public Code39CreateFragment code39Fragment;
    public Code93CreateFragment code93Fragment;
    public ContactFragment contactFragment;
    public DataMatrixCreateFragment dataMatrixFragment;
    public Ean13CreateFragment ean13Fragment;
    public Ean8CreateFragment ean8Fragment;
    public EmailFragment emailFragment;
    public GeoFragment geoFragment;
    public ItfCreateFragment itfFragment;
    public Pdf417CreateFragment pdf417Fragment;
    public CreatePhoneFragment phoneFragment;
    public CreateSmsFragment smsFragment;
    public CreateTextFragment textFragment;
    public UpcACreateFragment upcAFragment;
    public UpcECreateFragment upcEFragment;
    public CreateUrlFragment urlFragment;
    public CreateWifiFragment wifiFragment;
    
    /**
     * Each call to showGeneratedCode or showResultItem replaces the reference held here with the
     * newly built fragment.
     */
    public ResultFragment generatedCodeFragment;
    public CreateResultFragment resultPage;
    /**
     * Holds the fragment built by the most recent showDetail call.
     */
    public ChangeNameFragment codeFragment;
    /**
     * Set as soon as a show method runs, even though commit executes later. BackStackWatcher also
     * overwrites it on each back-stack change.
     */
    public Fragment currentFragment;
    public FragmentManager fragmentManager;
    public ScreenListener navigationListener;
    /**
     * Each container id is pre-seeded with an empty list, so get on either id returns a list
     * rather than null. showDetail appends to the frame_layout_full list, and RemoveItemListener
     * removes from it.
     */
    public HashMap<Integer, ArrayList<BaseFragment>> containerItems = new HashMap<Integer, ArrayList<BaseFragment>>() {{
        put(R.id.frame_layout, new ArrayList<>());
        put(R.id.frame_layout_full, new ArrayList<>());
    }};

    // Các Fragment chính của ứng dụng
    public CameraFragment cameraFragment = new CameraFragment();
    /**
     * These fragments are created once with the navigator and reused. Once shown, isAdded may be
     * true, and showFragment then shows them instead of replacing.
     */
    public FavoriteFragment favoriteFragment = new FavoriteFragment();
    public HistoryFragment historyFragment = new HistoryFragment();
    public MyQrFragment homePage = new MyQrFragment();
    /**
     * Not initialised here, so these stay null until assigned.
     */
    public Code128CreateFragment couponPage;
    public Code39CreateFragment wifiCodePage;
    public Code93CreateFragment vcardPage;
    public FragmentTypeCodes createCodesFragment = new FragmentTypeCodes();
    
    public SettingFragment settingFragment = new SettingFragment();

    /**
     * When keepBackStack is true, an entry named after the fragment's simple class name lets Back
     * reverse the transaction; false adds no entry. An added fragment is only un-hidden with show,
     * which hides nothing else; otherwise replace removes whatever frame_layout holds. commit runs
     * asynchronously, but currentFragment and the listener update at once.
     */
    public final void showFragment(Fragment fragment, boolean keepBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (keepBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        if (fragment != null) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.replace(R.id.frame_layout, fragment);
            }
            transaction.commit();
        }
        this.currentFragment = fragment;
        ScreenListener screenListener = this.navigationListener;
        if (screenListener != null) {
            screenListener.onFragmentChanged(fragment);
        }
    }

    /**
     * The camera is shown without a back-stack entry, so Back cannot undo this switch.
     */
    public void showCamera() {
        showFragment(cameraFragment, false);
    }

    /**
     * Each call builds a new fragment that is not yet added, so it always goes into
     * frame_layout_full by replace and is always pushed onto the back stack. With two details open
     * the list holds 2, and onContainerEmpty fires only after both cleanups have run.
     */
    public ChangeNameFragment showDetail(BarcodeItem model) {
        ChangeNameFragment fragment = new ChangeNameFragment();
        Bundle arguments = new Bundle();
        Log.v(ChangeNameFragment.TAG, "getInstance : " + model.notes);
        // Gson turns the whole item into one JSON string, so it fits a single Bundle argument.
        arguments.putString("CODE_MODEL_JSON", new Gson().toJson(model));
        fragment.setArguments(arguments);
        this.codeFragment = fragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        if (fragment != null) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.replace(R.id.frame_layout_full, fragment);
            }
            transaction.commit();
        }
        this.currentFragment = fragment;
        // refreshState runs after the commit is queued and currentFragment is set, and before the
        // fragment is tracked.
        refreshState();
        containerItems.get(R.id.frame_layout_full).add(fragment);
        // When this fragment fires its cleanup, the listener removes this exact fragment from the
        // frame_layout_full list.
        fragment.destroyViewListeners.add(new RemoveItemListener(this, fragment));
        ScreenListener screenListener = this.navigationListener;
        if (screenListener != null) {
            screenListener.onFragmentChanged(fragment);
        }
        return this.codeFragment;
    }

    /**
     * Builds a new CreateResultFragment on each call, keeps it in resultPage and pushes it with a
     * back-stack entry.
     */
    public void showResultItem(BarcodeItem code) {
        CreateResultFragment resultFragment = new CreateResultFragment();
        Bundle b = new Bundle();
        b.putString("CODE_MODEL_JSON", new Gson().toJson(code));
        resultFragment.setArguments(b);
        this.resultPage = resultFragment;
        showFragment(resultPage, true);
    }

    /**
     * Returns the fragment so the caller can reach it; the commit from showFragment may not have
     * executed yet.
     */
    public ResultFragment showGeneratedCode(BarcodeItem code) {
        ResultFragment resultFragment = new ResultFragment();
        Bundle b = new Bundle();
        b.putString("CODE_MODEL_JSON", new Gson().toJson(code));
        resultFragment.setArguments(b);
        this.generatedCodeFragment = resultFragment;
        showFragment(this.generatedCodeFragment, true);
        return this.generatedCodeFragment;
    }

    public CodeScreenNavigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Subclass hook that showDetail calls after queuing its commit.
     */
    public abstract void refreshState();

    /**
     * Receives each fragment that a show method displays; BackStackWatcher casts it to
     * ToolbarStateListener.
     */
    public interface ScreenListener {
        void onFragmentChanged(Fragment fragment);
    }

    /**
     * Reuses the single homePage instance and returns it to the caller.
     */
    public MyQrFragment showHome(boolean keepBackStack) {
        showFragment(this.homePage, keepBackStack);
        return this.homePage;
    }

    /**
     * RemoveItemListener calls this when the frame_layout_full list becomes empty.
     */
    public abstract void onContainerEmpty();
}
