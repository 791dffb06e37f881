/*
 * Shows one created barcode item and lets the user rename, favorite, save, share, export or delete
 * it. onCreateView reads the item as JSON from the fragment arguments and builds a presenter from
 * the main activity's repository, navigator, export manager and image saver. onViewCreated
 * attaches listener classes that read fragment.presenter when they fire, so they always act on
 * whatever model was last loaded. onResume reloads the model by id from the repository, redraws
 * the code image, header and favorite star, which means it needs the model that onCreateView set.
 * The overflow action opens one popup, and its export entries open a second one; both are kept in
 * fields so ExportMenuListener can close them together.
 */
package app.result.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.history.model.BarcodeItem;
import app.ui.CodeGenerator;
import app.ui.binding.ImageResultBaseBinding;
import app.ui.menu.MenuItem2;
import app.ui.menu.MenuPopup;
import app.util.CommonUtils;
import app.util.TimeUtils;

import com.google.gson.Gson;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import java.util.Collections;

public class CreateResultFragment extends BaseFragment implements CodeGenerator {
    public CreateResultPresenter presenter;
    public MenuPopup overflowMenu;
    public MenuPopup exportMenu;

    public ImageResultBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called, so the overflow toolbar item
        // would not appear.
        setHasOptionsMenu(true);
    }

    /**
     * Fills the header and text from the model; the subtitle joins the formatted timestamp and the
     * format enum name with ", ". onResume and ModelRefreshCallback both call it after replacing
     * the model.
     */
    public void updateView(BarcodeItem model) {
        // The value returned by getType() is used directly as a drawable resource id.
        binding.iconResult.setImageResource(model.getType());
        binding.title.setText(model.notes);

        String text = TimeUtils.formatDateTime(model.timestamp) + ", " + model.format.name();
        binding.subtitle.setText(text);

        binding.resultText.setText(model.details);
    }

    /**
     * A new popup is built on every call, with share at position 0 and save at position 1.
     * ExportMenuListener turns those positions into the share flag, and isCSV picks the CSV or TXT
     * format.
     */
    public void showExportMenu(View top, boolean isCSV) {
        exportMenu = new MenuPopup(requireActivity());
        exportMenu.items = new ArrayList<MenuItem2>() {
            // Field initializers of the anonymous list run before its instance initializer block,
            // so iconPadding is already set when the two add calls use it.
            public final int[] iconPadding = new int[]{8, 8, 8, 8};
            {
                add(new MenuItem2(R.drawable.ic_share, R.color.gray_5, iconPadding));
                add(new MenuItem2(R.drawable.ic_save, R.color.gray_5, iconPadding));
            }
        };
        exportMenu.listener = new ExportMenuListener(this, isCSV);
        exportMenu.showLeft(top);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the overflow item is handled, and the toolbar view with that id is used as the
        // anchor. The method returns false on every path, so the selection is never reported as
        // consumed.
        int menuId = item.getItemId();
        if (menuId == R.id.overflowMenu) {
            View top = getMainActivity().findViewById(menuId);
            overflowMenu = new MenuPopup(requireActivity());
            // The order of OverflowMenuItems has to match the positions that OverflowMenuListener
            // switches on.
            overflowMenu.items = new OverflowMenuItems(this);
            overflowMenu.listener = new OverflowMenuListener(this);
            overflowMenu.showBelow(top);
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_overflow, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_result, container, false);

        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        // The presenter is created here, before the model is read from the arguments, so it exists
        // by the time the click listeners in onViewCreated use it.
        presenter = new CreateResultPresenter(this,
                getMainActivity().barcodeRepository,
                getMainActivity().codeScreenNavigator,
                clipboard,
                getMainActivity().exportManager,
                getMainActivity().imageSaver);

        // <N> the model comes as JSON in the fragment arguments
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must hold a serialized BarcodeItem, because onResume reads model.id from it
            // right away.
            presenter.model = new Gson().fromJson(arguments.getString("CODE_MODEL_JSON"), BarcodeItem.class);
        } else {
            // This branch only logs, and the model stays unset.
            Log.e(presenter.tag, "Bundle is null, WHY???");
        }

        CommonUtils.hideKeyboard(requireActivity());

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        applyStatusBarColor("#007aff");

        getMainActivity().setToolbarTitle(getString(R.string.create));

        // Each listener keeps the fragment rather than the model, so a click uses the presenter's
        // current model.
        binding.changeTitle.setOnClickListener(new DialogOpenClickListener(this));
        binding.switchFavorite.setOnClickListener(new FavoriteClickListener(this));
        binding.buttonSave.setOnClickListener(new SaveImageClickListener(this));
        binding.buttonShare.setOnClickListener(new DetailsClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // <N> Reload the item so that changes made elsewhere are shown
        CreateResultPresenter presenter = this.presenter;
        // The lookup uses the id of the model that was last loaded, which is the one from the
        // arguments on the first resume.
        BarcodeItem model = presenter.repository.findById(presenter.model.id);
        presenter.model = model;

        Bitmap bitmap;
        try {
            // The image is 500x500 pixels with a UTF-8 character set hint, the same settings
            // SaveImageClickListener uses, so a saved image matches the one shown here.
            bitmap = new BarcodeEncoder().encodeBitmap(model.text, model.format, 500, 500,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            e.printStackTrace();
            // If encoding fails, the image view is cleared with null, and the header and star are
            // still refreshed.
            bitmap = null;
        }

        ((CreateResultFragment) presenter.view).binding.bitmap.setImageBitmap(bitmap);

        ((CreateResultFragment) presenter.view).updateView(presenter.model);

        boolean isFav = presenter.repository.containsInFavorites(presenter.model); // <J> update favorites status
        ((CreateResultFragment) presenter.view).binding.switchFavorite
                .setImageResource(isFav ? R.drawable.ic_full_star : R.drawable.ic_empty_star);
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, and the cast
     * requires the host to be MainActivity.
     */
    public final MainActivity getMainActivity() {
        return (MainActivity) requireActivity();
    }
}
