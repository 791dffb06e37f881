package app.result.view;

import android.content.ClipboardManager;

import app.base.BaseViewModel;
import app.export.BarcodeRepository;
import app.export.ExportManager;
import app.export.BitmapSaver;
import app.history.model.BarcodeItem;
import app.screen.CodeScreenNavigator;
import app.ui.CodeGenerator;

/**
 * Holds the item shown by CreateResultFragment and the services its listeners use. The model is
 * mutable because onResume and ModelRefreshCallback reload it by id.
 */
public class CreateResultPresenter extends BaseViewModel {
    public final String tag = CreateResultPresenter.class.getSimpleName();
    public final CodeGenerator view;
    public final BarcodeRepository repository;
    public final CodeScreenNavigator settings;
    public final ExportManager exporter;

    public BitmapSaver saver;

    public BarcodeItem model;

    public CreateResultPresenter(CodeGenerator view, BarcodeRepository repository, CodeScreenNavigator settings, ClipboardManager clipboard, ExportManager exporter, BitmapSaver saver) {
        this.view = view;
        this.repository = repository;
        this.settings = settings;
        this.exporter = exporter;
        this.saver = saver;
    }
}
