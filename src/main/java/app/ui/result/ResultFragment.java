/*
 * Shows one barcode item: its text, image, type icon, favorite star, a list of actions that depend
 * on the parsed type, and a native ad. onCreateView inflates the binding, builds the presenter
 * from MainActivity's shared objects and reads the item from the arguments. It also runs the
 * copy-to-clipboard and open-link settings once. onViewCreated attaches the click listeners and
 * starts the ad request. Each onResume stores or reloads the item, redraws the image and text, and
 * builds the action list again. Action classes reach this fragment again through presenter.view
 * cast to ResultFragment, so binding and presenter must exist before any of them runs.
 */
package app.ui.result;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.ButtonAdapter;
import app.base.BaseFragment;
import app.export.BarcodeRepository;
import app.export.ItemStorage;
import app.export.SettingsStore;
import app.history.model.BarcodeItem;
import app.prefs.ContextHelper;
import app.result.BarcodeAction;
import app.result.ParsedResult;
import app.screen.BitmapHolder;
import app.ui.ResultScreen;
import app.ui.binding.MainLayoutBinding;
import app.ui.menu.MenuPopup;
import app.ui.menu.MenuItem2;
import app.util.TimeUtils;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import java.util.Collections;

public class ResultFragment extends BaseFragment implements ResultScreen {
    public static final int NO_FLAGS = 0;
    /**
     * Created in onCreateView and read throughout onResume, so it stays null until the view has
     * been created once.
     */
    public ResultPresenter presenter;
    /**
     * Inflated in onCreateView; onViewCreated, onResume, showCode and NativeAdLoader all write
     * into its child views.
     */
    public MainLayoutBinding binding;
    /**
     * Copied into presenter.resultView in onCreateView, where its null or non-null value picks the
     * branch onResume takes.
     */
    public ResultView view;
    /**
     * Replaced by a new popup each time the overflow menu item is selected.
     */
    public MenuPopup overflowMenu;
    /**
     * Replaced by a new popup on every call to showShareMenu.
     */
    public MenuPopup shareMenu;


    /**
     * Builds the presenter from MainActivity's shared repositories and reads the item from the
     * arguments. The clipboard and auto-open steps live here, so they run once per view creation
     * and not on every onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                      Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result,
                container, false);

        // Fetched before the presenter because the presenter's constructor takes the clipboard.
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        //init presenter
        presenter = new ResultPresenter(this,
                getMainActivity().barcodeRepository, getMainActivity().codeScreenNavigator,
                clipboard, getMainActivity().exportManager,
                getMainActivity().settingsStore, new ContextHelper(requireContext().getApplicationContext()));

        //pending bundle?
        Bundle bundle = getArguments();

        if (bundle != null) {
            // The item arrives as a JSON string under CODE_MODEL_JSON, and Gson turns it back into
            // a BarcodeItem.
            presenter.currentItem = new Gson().fromJson(bundle.getString("CODE_MODEL_JSON"),
                    BarcodeItem.class);
        }
        else
            Log.e(presenter.TAG, "Bundle is null, WHY???");

        // onResume branches on resultView. Non-null means a newly created code that is saved and shown
        // from its holder's bitmap. Null means an existing history entry that is reloaded by id.
        presenter.resultView = view;

        // copy the scanned content if the user enabled it
        SettingsStore settings = presenter.settings;
        // Both the key and the default come from resources. The copy runs when the stored boolean
        // is true, or when nothing is stored and the resource default is true.
        if (settings.preferences.preferences.getBoolean(
                settings.resources.getStringResource(R.string.key_copy_to_clipboard),
                settings.resources.getBooleanResource(R.bool.default_copy_to_clipboard))) {
            // details is copied, which is the same field showCode puts in firstTitle, not the raw
            // text.
            presenter.copyToClipboard(presenter.currentItem.details);
            String message = presenter.repository.getStringResource(R.string.copied_to_clipboard);
            Toast.makeText(((ResultFragment) presenter.view).requireContext(), message, Toast.LENGTH_SHORT).show();
        }

        // open web links right away if the user enabled it
        SettingsStore autoOpenSettings = presenter.settings;
        // Both conditions must hold: the setting is on and the parsed type is Url. Any other type
        // opens nothing, even with the setting enabled.
        if (autoOpenSettings.preferences.preferences.getBoolean(
                autoOpenSettings.resources.getStringResource(R.string.key_auto_open_weblinks),
                autoOpenSettings.resources.getBooleanResource(R.bool.default_automatically_open_weblinks))
                && presenter.currentItem.parseResult().getType() == ParsedResult.ParsedResultType.Url) {
            // The raw text field, not details, is parsed into the URI that ACTION_VIEW hands to
            // the system to pick a handler.
            String url = presenter.currentItem.text;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            ((ResultFragment) presenter.view).startActivity(intent);
        }

        // The binding's root becomes this fragment's view, which is why onViewCreated can use
        // binding straight away.
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // This local shadows the field, so the rest of the method reads one fixed presenter
        // reference.
        ResultPresenter presenter = this.presenter;
        // Saving rewrites the whole history: the full list is read, the item appended and the list
        // stored back. The item is appended only while its id is not stored yet, so a later resume
        // (back from the browser, a recreated view) does not add it again.
        if (presenter.resultView != null) {
            // a newly created code: store it and show its bitmap
            BarcodeRepository barcodeRepository = presenter.barcodeRepository;
            BarcodeItem item = presenter.currentItem;
            ItemStorage<BarcodeItem> history = barcodeRepository.history;
            // The lookup by id decides whether this is a first save or a repeat resume.
            BarcodeItem stored = barcodeRepository.findById(item.id);
            if (stored == null) {
                // For example, if three items are stored, loading gives a list of three; appending
                // the new item and saving writes back four.
                ArrayList<BarcodeItem> list = history.load();
                list.add(item);
                history.save(list);
            } else presenter.currentItem = stored;
            // resultView must also be a BitmapHolder; its bitmap is shown as it is, with no
            // encoding step.
            Bitmap bitmap = ((BitmapHolder) presenter.resultView).bitmap;
            ((ResultFragment) presenter.view).binding.firstIcon.setImageBitmap(bitmap);
        } else {
            // The stored copy replaces the one parsed from the arguments, so the screen shows the
            // stored fields.
            BarcodeItem item = presenter.barcodeRepository.findById(presenter.currentItem.id);
            presenter.currentItem = item;
            Bitmap bitmap;
            // The hint map asks the encoder for UTF-8, so text outside ASCII is written into the
            // code as UTF-8 bytes.
            try {
                // The image is regenerated at 500 x 500 from text and format. If encoding throws
                // WriterException, a null bitmap clears the icon and the screen still shows.
                bitmap = new BarcodeEncoder().encodeBitmap(item.text, item.format, 500, 500,
                        Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            } catch (WriterException e) {
                e.printStackTrace();
                bitmap = null;
            }
            ((ResultFragment) presenter.view).binding.firstIcon.setImageBitmap(bitmap);
        }
        ((ResultFragment) presenter.view).showCode(presenter.currentItem);
        // fourthIcon shows the favorite state. FavoriteToggleListener is attached to the same view
        // in onViewCreated.
        boolean isFavorite = presenter.barcodeRepository.containsInFavorites(presenter.currentItem);
        ((ResultFragment) presenter.view).binding.fourthIcon
                .setImageResource(isFavorite ? R.drawable.ic_full_star : R.drawable.ic_empty_star);

        // Every action object is built on each resume, even though each branch below uses only a
        // few of them. Their labels come from repository string resources.
        BarcodeItem model = presenter.currentItem;
        ArrayList<BarcodeAction> items = new ArrayList<>();
        final OpenBrowserAction openUrlAction = new OpenBrowserAction(presenter, "OPEN_BROWSER",
                presenter.repository.getStringResource(R.string.open_browser), R.drawable.ic_browser);
        final ShareTextAction shareTextAction = new ShareTextAction(presenter, "SHARE",
                presenter.repository.getStringResource(R.string.share),
                R.drawable.ic_share);
        final SearchCountryAction searchCountryAction = new SearchCountryAction(presenter, "SEARCH_IN_INTERNET",
                presenter.repository.getStringResource(R.string.search_in_internet),
                R.drawable.ic_search_in_browser);
        final AddContactAction addContactAction = new AddContactAction(presenter, "ADD_CONTACT",
                presenter.repository.getStringResource(R.string.add_contact), R.drawable.ic_add_contact);
        // This reuses the id ADD_CONTACT, as do addContactAction and contactInsertAction. Each
        // branch adds at most one of the three, so ids stay distinct within any one list.
        final AddEmailContactAction addEmailContactAction = new AddEmailContactAction(presenter, "ADD_CONTACT",
                presenter.repository.getStringResource(R.string.add_contact), R.drawable.ic_add_contact);
        final ContactInsertAction contactInsertAction = new ContactInsertAction(presenter, "ADD_CONTACT",
                presenter.repository.getStringResource(R.string.add_contact), R.drawable.ic_add_contact);
        // Shares SHOW_MAP with showMapAction; the Gps branch uses this one and the Contact branch
        // the other, never both together.
        final OpenUrlAction showGpsMapAction = new OpenUrlAction(presenter, "SHOW_MAP",
                presenter.repository.getStringResource(R.string.show_map), R.drawable.ic_location);
        final OpenMapAction showMapAction = new OpenMapAction(presenter, "SHOW_MAP",
                presenter.repository.getStringResource(R.string.show_map), R.drawable.ic_location);
        final DialNumberAction dialNumberAction = new DialNumberAction(presenter, "DIAL_NUMBER",
                presenter.repository.getStringResource(R.string.dial_number), R.drawable.ic_type_phone);
        final DialContactPhoneAction dialContactPhoneAction = new DialContactPhoneAction(presenter, "DIAL_NUMBER",
                presenter.repository.getStringResource(R.string.dial_number), R.drawable.ic_type_phone);
        final EmailContactAction emailContactAction = new EmailContactAction(presenter, "SEND_EMAIL",
                presenter.repository.getStringResource(R.string.send_email), R.drawable.ic_type_mail);
        final SendEmailAction sendEmailAction = new SendEmailAction(presenter, "SEND_EMAIL",
                presenter.repository.getStringResource(R.string.send_email), R.drawable.ic_type_mail);
        final SendSmsAction sendSmsAction = new SendSmsAction(presenter, "SEND_SMS",
                presenter.repository.getStringResource(R.string.send_sms), R.drawable.ic_sms);
        final SendMmsAction sendMmsAction = new SendMmsAction(presenter, "SEND_MMS",
                presenter.repository.getStringResource(R.string.send_mms),
                R.drawable.ic_mms);
        final CalendarEventAction calendarEventAction = new CalendarEventAction(presenter, "ADD_TO_CALENDAR",
                presenter.repository.getStringResource(R.string.add_to_calendar), R.drawable.ic_type_calendar);
        final WifiSettingsAction wifiSettingsAction = new WifiSettingsAction(presenter, "CONNECT_TO_WIFI",
                presenter.repository.getStringResource(R.string.connect_to_wifi), R.drawable.ic_type_wifi);
        final CopyPasswordAction copyPasswordAction = new CopyPasswordAction(presenter, "COPY_PASSWORD",
                presenter.repository.getStringResource(R.string.copy_password),
                R.drawable.ic_copy);
        final SearchWebAction searchWebAction = new SearchWebAction(presenter,"SEARCH_PRODUCT",
                presenter.repository.getStringResource(R.string.search_product),
                R.drawable.ic_search_in_browser);


        // unknown result types get no actions, not even "share"
        actions: {
            // The branches are tested in order and the first matching type wins. Each test calls
            // parseResult() again.
            if (model.parseResult().getType() == ParsedResult.ParsedResultType.Url)
            {
                items.add(openUrlAction);
            }
            else if (model.parseResult().getType() == ParsedResult.ParsedResultType.Contact)
            {
                // A Contact item ends with five entries: add contact, map, dial, email, then
                // share.
                items.add(addContactAction);
                items.add(showMapAction);
                // DialContactPhoneAction casts the result to ContactResult, so it belongs in this
                // branch only.
                items.add(dialContactPhoneAction);
                items.add(emailContactAction);
            }
            else if (model.parseResult().getType() == ParsedResult.ParsedResultType.Mail){
                items.add(sendEmailAction);
                items.add(addEmailContactAction);
            }
            else if (model.parseResult().getType() == ParsedResult.ParsedResultType.Sms){
                items.add(sendSmsAction);
                items.add(sendMmsAction);
            }
            else if (model.parseResult().getType() == ParsedResult.ParsedResultType.Gps){
                items.add(showGpsMapAction);
            }
            else if (model.parseResult().getType() == ParsedResult.ParsedResultType.Phone){
                items.add(dialNumberAction);
                items.add(contactInsertAction);
            }
            else if (model.parseResult().getType() == ParsedResult.ParsedResultType.Calendar){
                items.add(calendarEventAction);
            }
            else if (model.parseResult().getType() == ParsedResult.ParsedResultType.Wifi){
                items.add(wifiSettingsAction);
                items.add(copyPasswordAction);
            }
            else if (model.parseResult().getType() == ParsedResult.ParsedResultType.Barcode){
                items.add(searchWebAction);
            }
            else if (model.parseResult().getType() == ParsedResult.ParsedResultType.Text) {
                items.add(searchCountryAction);
            }
            else {
                // Leaving the labeled block skips the share step, so an unmatched type gives an
                // empty list. The adapter below is still set, with no items.
                break actions;
            }

            // Every matched branch ends here. For example, a Url item gives exactly two entries:
            // open browser, then share.
            items.add(shareTextAction);
        }
        // The click listener is bound to the item as it stands now, after the store-or-reload step
        // above.
        BarcodeItem clickedItem = presenter.currentItem;
        ResultFragment fragment = (ResultFragment) presenter.view;
        ButtonAdapter adapter = new ButtonAdapter();
        adapter.items = items;
        adapter.onItemClick = new ActionItemClickListener(adapter, clickedItem);
        // Setting a new adapter replaces the one from the previous resume, so repeat resumes never
        // duplicate the buttons.
        fragment.binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Tints the status bar with this hex color while the fragment is shown.
        applyStatusBarColor("#007aff");
        getMainActivity().setToolbarTitle(getString(R.string.scanning));

        //init listeners
        binding.secondIcon.setOnClickListener(new AddActionListener(this));
        // This toggles the star that onResume draws from the favorites lookup.
        binding.fourthIcon.setOnClickListener(new FavoriteToggleListener(this));
        binding.firstTitle.setOnClickListener(new CopyClickListener(this));

        Context context = requireContext();
        // The builder is bound to the fragment's context and to the ad unit id string.
        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_AD_UNIT_ID");
        // Both listeners go onto builder before the loader is created from it.
        builder.forUnifiedNativeAd(new NativeAdLoader(this));
        builder.withAdListener(new AdFailureListener(this));
        AdLoader adLoader = builder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // loadAd returns at once. The outcome arrives later, through NativeAdLoader on success or
        // AdFailureListener on failure.
        adLoader.loadAd(requestBuilder.build());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Destroys the held native ad, if any, before H is set.
     */
    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy. Its field is left set, and a later
        // NativeAdLoader call would destroy it again.
        UnifiedNativeAd ad = this.nativeAd;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the menu_overflow items to the host's menu.
        inflater.inflate(R.menu.menu_overflow,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the overflowMenu id gets any handling; any other id goes straight to the final
        // return.
        int i = item.getItemId();
        switch (i){
            case R.id.overflowMenu:
                // The popup anchors under the activity's view with the same id as the menu item.
                View anchorView = getMainActivity().findViewById(i);
                overflowMenu = new MenuPopup(requireActivity());
                // Each selection builds a fresh popup with this fragment's action list and
                // listener.
                overflowMenu.items = new ResultActionList(this);
                overflowMenu.listener = new FragmentMenuItemListener(this);
                overflowMenu.showBelow(anchorView);

                // Both paths return false, including the handled one.
                return false;
        }
        return false;
    }

    public void showToast(final int resId)
    {
        Context context = requireContext();
        // The resource id is resolved to a string against the current context before the toast is
        // built.
        String message = context.getResources().getString(resId);
        Toast.makeText(context, message,Toast.LENGTH_SHORT).show();
    }


    public void showCode(BarcodeItem model) {
        // getType() supplies a drawable resource id, which becomes the type icon.
        binding.thirdIcon.setImageResource(model.getType());
        binding.fourthTitle.setText(model.notes);

        String time = TimeUtils.formatDateTime(model.timestamp);

        // For example, a QR item gives the formatted time, then ", QR_CODE", using the enum name
        // of the format.
        String subTitle = time + ", " + model.format.name();
        binding.secondTitle.setText(subTitle);
        binding.firstTitle.setText(model.details);
    }

    public void showShareMenu(View anchor, boolean hasCsvFormat){
        shareMenu = new MenuPopup(requireActivity());
        // Both entries share one padding array of 8 on each side. The first is share and the
        // second is save.
        shareMenu.items = new ArrayList<MenuItem2>() {{
            final int[] padding = new int[]{8,8,8,8};
            add(new MenuItem2(R.drawable.ic_share, R.color.gray_5, padding));
            add(new MenuItem2(R.drawable.ic_save, R.color.gray_5,padding));
        }};
        // The listener gets hasCsvFormat and decides the export from it; this method only passes
        // the flag along.
        shareMenu.listener = new ExportFormatListener(this, hasCsvFormat);
        shareMenu.showLeft(anchor);
    }

    public final MainActivity getMainActivity(){
        // requireActivity throws IllegalStateException when the fragment is not attached. The cast
        // needs the host to be MainActivity.
        return (MainActivity) requireActivity();
    }


    /**
     * Ad currently on screen. NativeAdLoader replaces it and onDestroy destroys it.
     */
    public UnifiedNativeAd nativeAd;


    /**
     * The asset views must be registered before the getters below are read, since each getter
     * returns the view set here. setNativeAd comes last, after every asset is filled. fragment is
     * used only to build the video callback.
     */
    public static void populateAdView(ResultFragment fragment, UnifiedNativeAd unifiedNativeAd,
                                      UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // The headline has no null branch: it is always written, and the view stays visible.
        TextView headlineView = (TextView) adView.getHeadlineView();
        String headline;
        // A null headline clears the headline view.
        headline = unifiedNativeAd.getHeadline();
        headlineView.setText(headline);
        MediaView mediaView = adView.getMediaView();
        mediaView.setMediaContent(unifiedNativeAd.getMediaContent());

        // 4 is View.INVISIBLE, so a missing body keeps its space in the layout. Price, store,
        // stars and advertiser follow the same rule.
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(4);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            TextView textView = (TextView) adView.getBodyView();
            textView.setText(unifiedNativeAd.getBody());
        }
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(4);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        if (unifiedNativeAd.getIcon() == null) {
            // 8 is View.GONE, so a missing icon frees its space. The else branch sets 0,
            // View.VISIBLE, after the drawable is in place.
            adView.getIconView().setVisibility(8);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(0);
        }


        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(4);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(4);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(4);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // This links the ad to a view whose assets are already filled and registered.
        adView.setNativeAd(unifiedNativeAd);
        // NativeAdClickHandler is attached only when the ad has video content.
        VideoController videoController = unifiedNativeAd.getVideoController();
        boolean hasVideoContent = videoController.hasVideoContent();
        if (hasVideoContent) {
            videoController.setVideoLifecycleCallbacks(new NativeAdClickHandler(fragment));
        }
    }

    /**
     * Has no members; the only use shown is the cast of resultView to BitmapHolder in onResume.
     */
    public interface ResultView {}

}
