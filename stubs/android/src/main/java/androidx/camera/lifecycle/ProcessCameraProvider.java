/*
 * Stand-in for the CameraX ProcessCameraProvider, written for this project (CameraX cannot run
 * here: there is no camera). Gives the process's one camera, the stand-in FrameCamera, and binds
 * use cases to it for a lifecycle: the camera is open while at least one lifecycle that has use
 * cases bound is started, and a destroyed lifecycle loses its use cases. A new application context
 * (a new app instance, as in a new test) gets a new provider and the old one lets its camera go.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FrameCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {

    private static ProcessCameraProvider instance;

    private final Context appContext;
    private final FrameCamera camera;
    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();
    /** Watches every lifecycle that has use cases bound. */
    private final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unbindOwner(source);
        }
        updateOpen();
    };

    private ProcessCameraProvider(Context appContext) {
        this.appContext = appContext;
        this.camera = new FrameCamera(appContext);
    }

    /** The provider, ready at once; listeners added to the future run on their executor. */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            if (instance != null) {
                instance.unbind(instance.bound.keySet().toArray(new UseCase[0]));
            }
            instance = new ProcessCameraProvider(appContext);
        }
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    /**
     * Binds the use cases to the camera for this lifecycle and returns the camera. A use case
     * already bound stays bound.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Cannot bind use cases to a destroyed lifecycle");
        }
        for (UseCase useCase : useCases) {
            if (!bound.containsKey(useCase)) {
                bound.put(useCase, lifecycleOwner);
                camera.attach(useCase);
            }
        }
        // Adding an observer a lifecycle already has does nothing.
        lifecycleOwner.getLifecycle().addObserver(observer);
        updateOpen();
        return camera;
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            LifecycleOwner owner = bound.remove(useCase);
            if (owner != null) {
                camera.detach(useCase);
                if (!bound.containsValue(owner)) {
                    owner.getLifecycle().removeObserver(observer);
                }
            }
        }
        updateOpen();
    }

    private void unbindOwner(LifecycleOwner owner) {
        List<UseCase> ofOwner = new ArrayList<>();
        for (Map.Entry<UseCase, LifecycleOwner> entry : bound.entrySet()) {
            if (entry.getValue() == owner) {
                ofOwner.add(entry.getKey());
            }
        }
        unbind(ofOwner.toArray(new UseCase[0]));
    }

    private void updateOpen() {
        boolean open = false;
        for (LifecycleOwner owner : bound.values()) {
            open |= owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }
        camera.setOpen(open);
    }
}
