/*
 * Adds the check-mark menu and a setUpLayout hook to the base create screen. setUpLayout runs
 * after the base onViewCreated, so by then the presenter exists and any edited text is already in
 * the field.
 */
package app.barcode.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qrsk.qrscanner.R;

@SuppressWarnings("FieldCanBeLocal")
public abstract class MenuCreateFragment extends BaseCreateFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpLayout();
    }

    public abstract void setUpLayout();

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_check, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Tapping the check item saves through the presenter. False is returned in every case.
        if (id == R.id.action_check) {
            presenter.saveItem(requireContext());
        }
        return false;
    }

    @Override
    public boolean isActionable() {
        // Default rule: any non-empty text can be saved.
        return !TextUtils.isEmpty(getTitle());
    }

}
