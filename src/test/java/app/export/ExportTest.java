/*
 * Runs the CSV and TXT exporters on two fixed items, then reads each written file back as UTF-8
 * and compares its exact content. The default time zone is switched to UTC before each test and
 * restored afterwards. That keeps the date, time and zone columns independent of the machine
 * running the tests.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.history.export.repository.FavoriteRepositoryData;
import app.history.export.repository.HistoryRepositoryData;
import app.history.model.BarcodeItem;
import app.storage.AppPaths;

import com.qr.barcode.scanner.ui.main.TestApp;

import com.google.zxing.BarcodeFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

/** The CSV and TXT files that two items give. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private TimeZone zone;

    @Before
    public void utc() throws Exception {
        TestApp.useOneExternalStorage();
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
    }

    private ArrayList<BarcodeItem> twoItems() {
        // The text holds quotes and a comma, so CSV escaping is exercised. The second item's time
        // is 86461000 ms, one day and 61 seconds, after the first, which shows as its 00:01:01
        // time column.
        BarcodeItem url = new BarcodeItem(context, BarcodeFormat.QR_CODE, "https://a.b/?q=\"x\",y", 1704067200000L);
        url.favorite = true;
        BarcodeItem product = new BarcodeItem(context, BarcodeFormat.EAN_13, "4006381333931", 1704153661000L);
        product.notes = "Pens";
        return new ArrayList<>(Arrays.asList(url, product));
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void csvQuotesEveryFieldInColumnOrder() throws Exception {
        CsvBarcodeExporter exporter = new CsvBarcodeExporter(context);
        exporter.repositoryData = new HistoryRepositoryData();
        exporter.repositoryData.prefix = "csv";
        exporter.data = twoItems();

        BaseExporter.ExportResult result = exporter.export();

        // The path doubles as the assertion message, so a failure shows where the file was
        // written.
        assertTrue(result.path, result.path.startsWith(AppPaths.HISTORY_DIR + "/History_"));
        assertTrue(result.path.endsWith(".csv"));
        // Every field is quoted and inner quotes are doubled, so "x" becomes ""x"". favorite is
        // written as 1 or 0, and an unnamed link's notes column holds its type title URL. The
        // details column is empty in both rows, and the header row is compared exactly as written.
        assertEquals("\"date\",\"time\",\"Часовой пояс\",\"format\",\"text\",\"favorite\",\"date_utc\",\"time_utc\",\"notes\",\"details\"\n"
                + "\"01-01-2024\",\"00:00:00\",\"UTC\",\"QR_CODE\",\"https://a.b/?q=\"\"x\"\",y\",\"1\",\"01-01-2024\",\"00:00:00\",\"URL\",\"\"\n"
                + "\"01-02-2024\",\"00:01:01\",\"UTC\",\"EAN_13\",\"4006381333931\",\"0\",\"01-02-2024\",\"00:01:01\",\"Pens\",\"\"\n",
                read(result.path));
    }

    @Test
    public void txtGivesEachDetailsThenABlankLineAndNamesASingleItem() throws Exception {
        TextExporter exporter = new TextExporter();
        exporter.repositoryData = new FavoriteRepositoryData();
        exporter.repositoryData.prefix = "txt";
        exporter.data = twoItems();
        // Each item's details is followed by a blank line, the last one included, so two items
        // give four newlines.
        assertEquals("https://a.b/?q=\"x\",y\n\n4006381333931\n\n", read(exporter.export().path));

        // subList(1, 2) keeps only the EAN-13 item. With useItemName set, its notes "Pens" name
        // the file, followed by an underscore and digits.
        ArrayList<BarcodeItem> one = new ArrayList<>(twoItems().subList(1, 2));
        exporter.useItemName = true;
        exporter.data = one;
        String path = exporter.export().path;
        assertTrue(path, new File(path).getName().matches("Pens_\\d+\\.txt"));
    }
}
