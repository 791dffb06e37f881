/*
 * Routes a barcode item to the screen that displays it, and handles the My QR and share actions.
 * showScanResult tests the parsed content type first and the barcode format second. For the first
 * match it creates the page, stores it in the navigator's field for that kind, attaches a
 * CodeModelHolder that wraps the item, and shows the page with true. loadSavedItem opens the
 * stored My QR item when the repository finds it and otherwise falls back to the home page.
 * shareScanResult sends the item's details as plain text.
 */
package app.ui.drawer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.adapters.SidebarAdapter;
import app.base.BaseViewModel;
import app.barcode.create.format.AztecCreateFragment;
import app.barcode.create.format.CodabarCreateFragment;
import app.barcode.create.format.Code128CreateFragment;
import app.barcode.create.format.Code39CreateFragment;
import app.barcode.create.format.Code93CreateFragment;
import app.barcode.create.format.DataMatrixCreateFragment;
import app.barcode.create.format.Ean13CreateFragment;
import app.barcode.create.format.Ean8CreateFragment;
import app.barcode.create.format.ItfCreateFragment;
import app.barcode.create.format.Pdf417CreateFragment;
import app.barcode.create.format.UpcACreateFragment;
import app.barcode.create.format.UpcECreateFragment;
import app.create.fragment.CalendarFragment;
import app.create.fragment.ContactFragment;
import app.create.fragment.CreatePhoneFragment;
import app.create.fragment.CreateSmsFragment;
import app.create.fragment.CreateTextFragment;
import app.create.fragment.CreateUrlFragment;
import app.create.fragment.CreateWifiFragment;
import app.create.fragment.EmailFragment;
import app.create.fragment.GeoFragment;
import app.export.BarcodeRepository;
import app.export.QrIdProvider;
import app.history.model.BarcodeItem;
import app.result.ContextHolder;
import app.result.ParsedResult;
import app.screen.CodeModelHolderB;
import app.screen.CodeModelHolderC;
import app.screen.CodeModelHolderD;
import app.screen.CodeModelHolderE;
import app.screen.CodeModelHolderF;
import app.screen.CodeModelHolderG;
import app.screen.CodeModelHolderH;
import app.screen.CodeModelHolderI;
import app.screen.CodeModelHolderJ;
import app.screen.CodeModelHolderK;
import app.screen.CodeModelHolderL;
import app.screen.CodeModelHolderM;
import app.screen.CodeModelHolderN;
import app.screen.CodeModelHolderP;
import app.screen.CodeModelHolderQ;
import app.screen.CodeModelHolderS;
import app.screen.CodeModelHolderT;
import app.screen.CodeModelHolderU;
import app.screen.CodeModelHolderV;
import app.screen.CodeModelHolderW;
import app.screen.CodeModelHolderX;
import app.screen.CodeScreenNavigator;
import app.ui.ShareHandler;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.google.zxing.BarcodeFormat;

/** Handles scanning results. */
public class ScanResultRouter extends BaseViewModel {
  /**
   * Holds null until the first loadSavedItem call, which replaces it with a new provider each
   * time.
   */
  public QrIdProvider prefs;
  /**
   * The declared type is ShareHandler, but shareScanResult casts it to MainActivity, so it must be
   * a MainActivity there or the cast throws.
   */
  public final ShareHandler activity;
  public final CodeScreenNavigator navigator;
  /**
   * In the shown code, only loadSavedItem uses this, to look up the stored My QR item by id.
   */
  public final BarcodeRepository qrRepository;
  public final ContextHolder contextHolder;

  public ScanResultRouter(final ShareHandler activity,
                   final CodeScreenNavigator navigator,
                   final BarcodeRepository qrRepository,
                   final SidebarAdapter sidebarAdapter,
                   final ContextHolder contextHolder) {
    this.activity = activity;
    this.navigator = navigator;
    this.qrRepository = qrRepository;
    this.contextHolder = contextHolder;
  }

  /**
   * Shows scanning result.
   *
   * @param context Context.
   * @param item Scanned item.
   */
  public void showScanResult(final Context context, final BarcodeItem item) {
    // Reads MY_QR_ID from the SharedPreferences file named after the package, and yields null when
    // the key is missing. It is compared only in the final branch.
    final String myQrId = context.getSharedPreferences(context.getPackageName(),
        Context.MODE_PRIVATE).getString("MY_QR_ID", null);
    // Content types are tested before formats, so the branch order sets priority. For example, an
    // EAN_13 item whose parsed type is Text opens the text page, not the EAN-13 page.
    if (item.parseResult().getType() == ParsedResult.ParsedResultType.Url) {
      final CreateUrlFragment fragment = new CreateUrlFragment();
      // Each scan overwrites the navigator's urlFragment with a new instance. Every branch below
      // follows the same pattern with its own field.
      navigator.urlFragment = fragment;
      // The item reaches the page only through this holder field, and it is assigned before the
      // page is shown.
      fragment.codeModelHolder = new CodeModelHolderX(item);
      // Every result branch passes true here, as the My QR path does.
      navigator.showFragment(fragment, true);
    } else if (item.parseResult().getType()
        == ParsedResult.ParsedResultType.Text) {
      final CreateTextFragment fragment = new CreateTextFragment();
      navigator.textFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderK(item);
      navigator.showFragment(fragment, true);
    } else if (item.parseResult().getType()
        == ParsedResult.ParsedResultType.Contact) {
      final ContactFragment fragment = new ContactFragment();
      navigator.contactFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderI(item);
      navigator.showFragment(fragment, true);
    } else if (item.parseResult().getType()
        == ParsedResult.ParsedResultType.Mail) {
      final EmailFragment fragment = new EmailFragment();
      navigator.emailFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderV(item);
      navigator.showFragment(fragment, true);
    } else if (item.parseResult().getType() == ParsedResult.ParsedResultType.Sms) {
      final CreateSmsFragment fragment = new CreateSmsFragment();
      navigator.smsFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderP(item);
      navigator.showFragment(fragment, true);
    } else if (item.parseResult().getType() == ParsedResult.ParsedResultType.Gps) {
      final GeoFragment fragment = new GeoFragment();
      navigator.geoFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderU(item);
      navigator.showFragment(fragment, true);
    } else if (item.parseResult().getType()
        == ParsedResult.ParsedResultType.Phone) {
      final CreatePhoneFragment fragment = new CreatePhoneFragment();
      navigator.phoneFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderJ(item);
      navigator.showFragment(fragment, true);
    } else if (item.parseResult().getType() == ParsedResult.ParsedResultType.Calendar) {
      final CalendarFragment fragment = new CalendarFragment();
      navigator.calendarFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderB(item);
      navigator.showFragment(fragment, true);
    } else if (item.parseResult().getType() == ParsedResult.ParsedResultType.Wifi) {
      final CreateWifiFragment fragment = new CreateWifiFragment();
      navigator.wifiFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderH(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.EAN_8) {
      final Ean8CreateFragment fragment = new Ean8CreateFragment();
      navigator.ean8Fragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderQ(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.EAN_13) {
      final Ean13CreateFragment fragment = new Ean13CreateFragment();
      navigator.ean13Fragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderG(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.UPC_E) {
      final UpcECreateFragment fragment = new UpcECreateFragment();
      navigator.upcEFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderN(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.UPC_A) {
      final UpcACreateFragment fragment = new UpcACreateFragment();
      navigator.upcAFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderC(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.CODE_39) {
      final Code39CreateFragment fragment = new Code39CreateFragment();
      navigator.code39Fragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderT(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.CODE_93) {
      final Code93CreateFragment fragment = new Code93CreateFragment();
      navigator.code93Fragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderF(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.CODE_128) {
      final Code128CreateFragment fragment = new Code128CreateFragment();
      navigator.code128Fragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderE(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.ITF) {
      final ItfCreateFragment fragment = new ItfCreateFragment();
      navigator.itfFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderL(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.PDF_417) {
      final Pdf417CreateFragment fragment = new Pdf417CreateFragment();
      navigator.pdf417Fragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderW(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.CODABAR) {
      final CodabarCreateFragment fragment = new CodabarCreateFragment();
      navigator.codabarFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderD(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.DATA_MATRIX) {
      final DataMatrixCreateFragment fragment = new DataMatrixCreateFragment();
      navigator.dataMatrixFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderM(item);
      navigator.showFragment(fragment, true);
    } else if (item.format == BarcodeFormat.AZTEC) {
      final AztecCreateFragment fragment = new AztecCreateFragment();
      navigator.aztecFragment = fragment;
      fragment.codeModelHolder = new CodeModelHolderS(item);
      navigator.showFragment(fragment, true);
    } else if (TextUtils.equals(item.id, myQrId)) {
      navigator.showHome(true);
    }
  }

  /** Loads saved qr item if has any, otherwise shows the home page. */
  public void loadSavedItem(final Context context, final boolean fromNav) {
    // A new provider is built for each call, using the context passed in.
    prefs = new QrIdProvider(context);
    final String qrId = prefs.getQrId();
    // TextUtils.isEmpty treats null and "" alike, so either one skips the lookup.
    if (!TextUtils.isEmpty(qrId)) {
      final BarcodeItem item = qrRepository.findById(qrId);
      // A stored id with no matching item falls through to the home page.
      if (item != null) {
        // fromNav has no effect on this path. It is used only in the home-page fallback below.
        navigator.showResultItem(item);
        return;
      }
    }
    // The drawer passes true here, as the My QR tile does, so Back leaves the form.
    navigator.showFragment(navigator.homePage, fromNav);
  }

  /**
   * Shares.
   *
   * @param item Item to share.
   */
  public void shareScanResult(final BarcodeItem item) {
    // Only item.details is sent, as plain text with ACTION_SEND.
    final Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_TEXT, item.details);
    intent.setType("text/plain");
    ((MainActivity) activity).startActivity(intent);
  }
}
