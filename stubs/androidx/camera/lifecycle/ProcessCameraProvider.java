// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (a device, not served here): binds use cases to a lifecycle and hands back a camera that keeps its zoom setting.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * The context is ignored and the future is already done; CameraX's completes only after the
     * camera service starts.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            boundUseCases.add(useCase);
            useCase.onBind(owner);
        }
        return new BoundCamera();
    }

    public void unbindAll() {
        for (UseCase useCase : boundUseCases) {
            useCase.onUnbind();
        }
        boundUseCases.clear();
    }

    private static final class BoundCamera implements Camera, CameraControl, CameraInfo, ZoomState {
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(this);
        private float linearZoom;

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            // Kept with no range check or LiveData update; CameraX fails the future outside 0 to 1
            // and posts the new zoom.
            this.linearZoom = linearZoom;
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(null);
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public float getLinearZoom() {
            return linearZoom;
        }
    }
}
