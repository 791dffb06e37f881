/*
 * Runs the live scan. onCreate prepares the barcode scanner, the beep, the review manager and the
 * two result launchers. onViewCreated wires the buttons and asks for the camera provider, and a
 * listener binds the camera once the provider is ready. Each analysed frame becomes a bitmap that
 * the scanner processes; the success or failure listener then receives the ImageProxy to close.
 * The detected lists and counts are shared state that onResume empties, and the drawer pauses
 * analysis by clearing the analyzer and resumes it by setting the analyzer again.
 */
package com.qr.barcode.scanner.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.camera.scan.CameraPermissionResultListener;
import app.camera.scan.CameraStartRunnable;
import app.camera.scan.CameraViewModel;
import app.camera.scan.DetectionFailureListener;
import app.camera.scan.FlashToggleClickListener;
import app.camera.scan.GalleryPickClickListener;
import app.camera.scan.ImageUriConsumer;
import app.camera.scan.OverlayBlinkRunnable;
import app.camera.scan.TapToFocusListener;
import app.camera.scan.ToggleModeClickListener;
import app.camera.scan.VerifiedBarcodeListener;
import app.camera.scan.ZoomInHoldTouchListener;
import app.camera.scan.ZoomInRunnable;
import app.camera.scan.ZoomOutHoldTouchListener;
import app.camera.scan.ZoomOutRunnable;
import app.camera.scan.ZoomSeekBarListener;
import app.history.model.BarcodeItem;
import app.screen.BitmapHolder;
import app.screen.CodeScreenNavigator;
import app.ui.binding.ScannerBinding;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The scan page: live camera analysis, a picture from the gallery, flash, lens switch, zoom, tap to
 * focus and the blinking scan line. The listeners in app.camera.scan do the work on its fields.
 */
public class CameraFragment extends BaseFragment implements ImageAnalysis.Analyzer {
    public static final String TAG = "CameraFragment";

    /** Read by the in-app review listeners. */
    public static ReviewManager reviewManager;
    /**
     * Static and set in every onCreate, so it holds the activity of the most recent fragment
     * instance.
     */
    public static Activity activity;

    public ScannerBinding binding;
    public CameraViewModel viewModel;
    /**
     * Bound to the main looper, so the blink and zoom runnables posted here always run on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public OverlayBlinkRunnable blinkRunnable;

    /**
     * Completes asynchronously; the listener added in onViewCreated runs on the main executor
     * after it does.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public ProcessCameraProvider cameraProvider;
    public Camera camera;
    public ImageAnalysis imageAnalysis;
    /**
     * A single thread, so frames are analysed one at a time and in order; analyze runs here, not
     * on the main thread.
     */
    public final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    /**
     * bindCamera reads this on every bind, so changing it takes effect only at the next bind.
     */
    public int lensFacing = CameraSelector.LENS_FACING_BACK;
    public boolean torchEnabled;

    public BarcodeScanner barcodeScanner;
    /**
     * The frame most recently sent to the scanner, replaced by each analyze call on the analysis
     * thread.
     */
    public InputImage inputImage;
    /** Sightings of the page: cleared on resume, so the next accepted code opens its result. */
    public final List<BarcodeItem> detectedBarcodes = new ArrayList<>();
    public final List<String> detectedValues = new ArrayList<>();
    /**
     * Emptied together with the two lists in onResume, so counts from before the page was left are
     * not carried over.
     */
    public final Map<String, Integer> valueOccurrences = new HashMap<>();

    public SoundPool soundPool;
    public int beepSoundId;

    public ActivityResultLauncher<String> permissionLauncher;
    public ActivityResultLauncher<String> imagePickerLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CameraViewModel.class);
        barcodeScanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().build());
        // Only one stream may play at a time, so beeps from scans in quick succession do not stack
        // up.
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        // load is asynchronous: the id comes back at once, but the sound may not be ready to play
        // yet.
        beepSoundId = soundPool.load(requireContext(), R.raw.beep, 1);
        reviewManager = ReviewManagerFactory.create(requireContext());
        activity = requireActivity();
        // Launchers must be registered before the fragment is started, which is why both are made
        // in onCreate.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new CameraPermissionResultListener(this));
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new ImageUriConsumer(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_camera, container, false);
        return binding.getRoot();
    }

    /**
     * BaseFragment's blue status bar is skipped: this page keeps the black one that
     * ToolbarStateListener sets.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.openGallery.setOnClickListener(new GalleryPickClickListener(this));
        binding.switchFlash.setOnClickListener(new FlashToggleClickListener(this));
        binding.rotateCamera.setOnClickListener(new ToggleModeClickListener(this));
        binding.seekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(this));
        // Each zoom button gets its own flag, shared between its touch listener and its runnable,
        // so holding one button does not affect the other.
        AtomicBoolean zoomInPressed = new AtomicBoolean(false);
        binding.zoomPlus.setOnTouchListener(new ZoomInHoldTouchListener(zoomInPressed, handler,
                new ZoomInRunnable(this, zoomInPressed, handler)));
        AtomicBoolean zoomOutPressed = new AtomicBoolean(false);
        binding.zoomMinus.setOnTouchListener(new ZoomOutHoldTouchListener(zoomOutPressed, handler,
                new ZoomOutRunnable(this, zoomOutPressed, handler)));
        binding.previewView.setOnTouchListener(new TapToFocusListener(this));

        blinkRunnable = new OverlayBlinkRunnable(this);
        // Posted once; it repeats only by posting itself again, and onDestroyView removes any
        // pending post.
        handler.post(blinkRunnable);

        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        // Needs the view and its lifecycle owner for bindCamera, so this must run after the view
        // exists.
        cameraProviderFuture.addListener(new CameraStartRunnable(this), getMainExecutor());
    }

    @Override
    public void onResume() {
        super.onResume();
        detectedBarcodes.clear();
        detectedValues.clear();
        valueOccurrences.clear();
    }

    @Override
    public void onDestroyView() {
        // Drops pending blink posts so that none runs against a destroyed view.
        handler.removeCallbacks(blinkRunnable);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the loaded beep. The pool must not be used after this; a new fragment instance
        // builds its own in onCreate.
        soundPool.release();
    }

    public boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Binds the preview and the analysis of live frames to this page's view, on the lens that
     * lensFacing names. A new camera starts with its torch off.
     */
    public void bindCamera(ProcessCameraProvider cameraProvider) {
        // Earlier use cases are unbound first, so switching lenses replaces the old preview and
        // analysis instead of adding more.
        cameraProvider.unbindAll();
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        imageAnalysis.setAnalyzer(analysisExecutor, this);
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        // Tied to the view lifecycle, so CameraX stops the camera when the view is destroyed.
        camera = cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, preview, imageAnalysis);
        torchEnabled = false;
        // The flash icon is reset to match the torch being off.
        binding.switchFlash.setImageResource(R.drawable.ic_no_flash);
    }

    /** Linear zoom, 0 to 1; the seek bar follows it. */
    public void setZoom(float linearZoom) {
        // Clamped to the range 0 to 1, so 1.3 becomes 1 and -0.2 becomes 0.
        float zoom = Math.max(0F, Math.min(1F, linearZoom));
        // Throws NullPointerException if called before bindCamera has set camera.
        camera.getCameraControl().setLinearZoom(zoom);
        // Progress is in hundredths: 0.37 sets 37, and the cast truncates, so 0.999 gives 99.
        binding.seekBar.setProgress((int) (zoom * 100));
    }

    /** Live analysis pauses while the drawer moves. */
    public void onDrawerMotion() {
        if (imageAnalysis != null) {
            // Frames that arrive while the analyzer is cleared are not analysed. imageAnalysis is
            // null until the first bind.
            imageAnalysis.clearAnalyzer();
        }
    }

    public void onDrawerClosed() {
        if (imageAnalysis != null) {
            imageAnalysis.setAnalyzer(analysisExecutor, this);
        }
    }

    /** The activity holds the navigator and the settings this page reads. */
    public MainActivity getSharedViewModel() {
        // Throws IllegalStateException when the fragment is not attached.
        return (MainActivity) requireActivity();
    }

    /**
     * Runs on the analysis thread. The listeners run on the main thread and close the frame.
     */
    @Override
    public void analyze(@NonNull ImageProxy imageProxy) {
        // The rotation taken from the frame's info tells the scanner how the bitmap is turned.
        inputImage = InputImage.fromBitmap(imageProxy.toBitmap(), imageProxy.getImageInfo().getRotationDegrees());
        // process is asynchronous, so analyze returns before there is a result. The proxy stays
        // open until a listener closes it, and KEEP_ONLY_LATEST delivers no new frame until then.
        barcodeScanner.process(inputImage)
                .addOnSuccessListener(new VerifiedBarcodeListener(this, imageProxy))
                .addOnFailureListener(new DetectionFailureListener(imageProxy));
    }

    /**
     * Opens the result page for a found code, with the image it was found in, turned upright by
     * rotationDegrees.
     */
    public static void showBarcodeResult(Context context, CodeScreenNavigator navigator, InputImage image,
            Barcode barcode, BarcodeItem item, int rotationDegrees) {
        // Holds a bitmap only when the image was built from a bitmap, as analyze builds them.
        Bitmap frame = image.getBitmapInternal();
        Matrix matrix = new Matrix();
        // A rotation of 90 turns a 640x480 frame into a 480x640 bitmap; createBitmap works out the
        // new size from the matrix.
        matrix.postRotate(rotationDegrees);
        // filter true smooths pixels for angles that are not multiples of 90.
        Bitmap bitmap = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
        // Sets the view field of what showGeneratedCode returns to the upright bitmap, once the
        // result screen is shown.
        navigator.showGeneratedCode(item).view = new BitmapHolder(bitmap);
    }
}
