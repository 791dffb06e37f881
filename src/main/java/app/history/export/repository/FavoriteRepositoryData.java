/*
 * Names favorite exports "Favorite_" followed by the current milliseconds, with an empty suffix,
 * inside AppPaths.FAVORITE_DIR.
 */
package app.history.export.repository;

import app.storage.AppPaths;
import app.export.BaseExporter;

public class FavoriteRepositoryData extends BaseExporter.RepositoryData {

    @Override
    public String getFilePrefix() {
        return "Favorite_";
    }

    @Override
    public String getFileTimestamp() {
        // Each call reads the clock again, so two calls during one export can give different
        // values.
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public String getFileSuffix() {
        return "";
    }

    @Override
    public String getDirectory() {
        return AppPaths.FAVORITE_DIR;
    }
}
