/*
 * Presenter for the result screen, holding the item being shown and the services its listeners
 * call. The listeners read and replace currentItem directly, and cast view back to ResultFragment
 * to start activities and update widgets. copyToClipboard puts plain text on the system clipboard.
 */
package app.ui.result;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.base.BaseViewModel;
import app.export.BarcodeRepository;
import app.export.ExportManager;
import app.export.SettingsStore;
import app.prefs.ContextHelper;
import app.history.model.BarcodeItem;
import app.screen.CodeScreenNavigator;
import app.ui.ResultScreen;

public class ResultPresenter extends BaseViewModel {

    public final String TAG = ResultPresenter.class.getSimpleName();
    public final ResultScreen view;
    public final SettingsStore settings;
    public final BarcodeRepository barcodeRepository;
    public final ExportManager exporter;
    public final CodeScreenNavigator history;
    public final ContextHelper repository;
    public final ClipboardManager clipboard;
    /**
     * The item on screen; ExportDoneListener replaces it with a fresh copy from the repository,
     * and the copy, favorite, delete and export handlers act on it.
     */
    public BarcodeItem currentItem;
    public ResultFragment.ResultView resultView;

    public ResultPresenter(ResultScreen resultScreen, BarcodeRepository barcodeRepository, CodeScreenNavigator codeScreenNavigator, ClipboardManager clipboardManager, ExportManager exportManager, SettingsStore settingStore, ContextHelper contextHelperImpl) {
        this.view = resultScreen;
        this.barcodeRepository = barcodeRepository;
        this.history = codeScreenNavigator;
        this.clipboard = clipboardManager;
        this.exporter = exportManager;
        this.settings = settingStore;
        this.repository = contextHelperImpl;
    }

    public void copyToClipboard(String string) {
        // setPrimaryClip replaces whatever the clipboard held; the clip label is a fixed string,
        // and only the text is pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText("label", string));
    }
}
