/*
 * Receives the permission result for a pending export and, when it is granted, runs the manager's
 * export with the arguments stored in its pending fields.
 */
package app.export;

import androidx.activity.result.ActivityResultCallback;

import java.util.Objects;

public final class ExportConfirmCallback implements ActivityResultCallback<Boolean> {
    public final ExportManager manager;

    public ExportConfirmCallback(ExportManager exportManager) {
        this.manager = exportManager;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        ExportManager manager = this.manager;
        Boolean granted = (Boolean) obj;
        Objects.requireNonNull(manager);
        if (granted) {
            // The pending fields must be set before the permission request is launched, since this
            // callback reads them only when the result arrives.
            manager.export(manager.pendingItems, manager.pendingSource,
                manager.pendingFormat, manager.pendingFlag, manager.pendingShare);
        }
    }
}
