/*
 * Template for writing one object to a file. A subclass supplies the writer, the file name, the
 * path and the data to write, and export() runs these steps in order. The RepositoryData supplies
 * the directory, prefix, timestamp and suffix used for names. It must be assigned to
 * repositoryData before export, or getRepositoryData throws.
 */
package app.export;

import android.text.TextUtils;

import app.history.export.HistoryExporter;

import java.io.File;

public abstract class BaseExporter<ExportImportObj, ExportImport extends HistoryExporter> {

    /**
     * The initializer runs during the base constructor, before any subclass field is assigned, so
     * createExporter must not read subclass fields.
     */
    public final ExportImport exporter = createExporter();
    public RepositoryData repositoryData;
    public ExportImportObj data;

    public abstract ExportImport createExporter();

    public abstract String buildFileName(ExportImportObj data, RepositoryData repositoryData);

    public abstract String buildPath(ExportImportObj data, RepositoryData repositoryData);

    public abstract Object buildData(ExportImportObj data);

    /**
     * Data, name and path are each built before the directory exists. The writer then gets the
     * data and the path, and the returned ExportResult keeps the path.
     */
    public ExportResult export() {
        Object exportData = this.buildData(data);
        String fileName = this.buildFileName(data, getRepositoryData());
        String path = this.buildPath(data, getRepositoryData());
        // mkdirs creates any missing parents and does nothing if the directory is already there.
        new File(getRepositoryData().getDirectory()).mkdirs();
        ExportImport exporter = this.exporter;
        if (exporter == null) {
            throw new RuntimeException(
              "Need to initExportImport -> implement protected abstract ExportImport initExportImport();");
        }
        exporter.export(exportData, path);
        return new ExportResult(fileName, path);
    }

    public final RepositoryData getRepositoryData() {
        RepositoryData repositoryData = this.repositoryData;
        if (repositoryData == null) {
            throw new RuntimeException(
              "Need set a RepositoryData -> use setRepositoryData(RepositoryData repositoryData)");
        }
        return repositoryData;
    }

    public abstract static class RepositoryData {

        public String prefix;

        public abstract String getFilePrefix();

        public abstract String getFileTimestamp();

        public abstract String getFileSuffix();

        /**
         * Joins the suffix, then the prefix argument or getFilePrefix() when that argument is
         * null, then the timestamp, then "." and the prefix field if it is set. Example: file
         * prefix "History_", timestamp 1700 and field "csv" give "History_1700.csv".
         */
        public String buildFileName(String alternateName, String prefix, String suffix) {
            return getFileSuffix() + (prefix == null ? getFilePrefix() : prefix) + getFileTimestamp() + (
              TextUtils.isEmpty(this.prefix) ? ""
                : "." + this.prefix);
        }

        public abstract String getDirectory();

        /**
         * Joins the directory and the file name with a single "/".
         */
        public String buildPath(String fileName) {
            return getDirectory() + "/" + fileName;
        }
    }

    public static class ExportResult {

        public String path;

        public ExportResult(String fileName, String path) {
            this.path = path;
        }
    }
}
