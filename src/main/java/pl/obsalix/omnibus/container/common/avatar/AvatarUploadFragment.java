/*
 * Provides the shared flow for choosing, cropping and uploading an avatar, leaving the display
 * hooks to subclasses. A SelectAvatarButtonClickedEvent opens either the camera, writing to a temp
 * file, or the system document picker. The chosen image is cropped by a nested UCropNestedFragment
 * into a temp file stored in fragmentData. The crop result arrives as a sticky AvatarCropEvent.
 * Outside the register flow, that event starts a multipart upload on the io scheduler, and results
 * come back on the main thread. Because fragmentData is parcelable and records an in-flight
 * upload, onRepositoryReady can restart the upload after the fragment is recreated.
 */
package pl.obsalix.omnibus.container.common.avatar;

import app.model.account.AccountData;

import app.dispatch.SwitchRunnable;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import errors.ErrorReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui.widgets.SelectAvatarButtonClickedEvent;

import app.common.FileUtils;

import gallery.GalleryResultCallback;

import handlers.FragmentConsumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import lambdas.SwitchConsumer;
import lambdas.SwitchFunction;

import lombok.Data;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import overlay.TopMenuController;

import pl.obsalix.omnibus.AvatarCropEvent;
import pl.obsalix.omnibus.container.profile.UCropNestedFragment;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.pojo.auth.RegisterData;
import pl.obsalix.omnibus.model.api.pojo.upload.UploadMeta;

import io.reactivex.Single;

import app.content.AppRepository;

import results.CameraResultCallback;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.avatar.AvatarUploader;
import upload.UploadResponseMapper;
import upload.UploadResultHandler;
import app.avatar.UiActionRunnable;

public abstract class AvatarUploadFragment extends NestedFragment<AvatarUploadFragment.AvatarUploadFragmentData> {

    public static final String[] IMAGE_MIME_TYPES = {"image/jpg", "image/jpeg", "image/gif", "image/png", "image/bmp"};

    /**
     * Both launchers are registered in the constructor, because registerForActivityResult must be
     * called before the fragment is started.
     */
    public ActivityResultLauncher<Intent> cameraLauncher;
    public ActivityResultLauncher<Intent> galleryLauncher;

    /**
     * Assigned only in onRepositoryReady; uploadAvatar dereferences it, so an upload cannot start
     * before that call.
     */
    public AppRepository apiService;
    public TopMenuController progressOverlay;

    /**
     * Camera output target; discardTempFiles deletes it and resets the field to null.
     */
    public File cameraFile;
    public Intent cameraIntent;

    public SwitchRunnable pendingAction;
    public androidx.activity.k_2 pendingCallback;

    public AvatarUploadFragment() {
        this.galleryLauncher = registerForActivityResult(new StartActivityForResult(), new GalleryResultCallback(this));
        this.cameraLauncher = registerForActivityResult(new StartActivityForResult(), new CameraResultCallback(this, 3));
        this.pendingAction = new SwitchRunnable(this, 6);
        this.pendingCallback = new androidx.activity.k_2(this, 3);
    }

    public abstract void setLoading(boolean loading);
    public abstract void showAvatar(File file);
    public abstract void showProgress(boolean visible);
    public abstract void refreshUi();

    @Override
    public void onRepositoryReady(AppRepository api) {
        this.apiService = api;
        // restore uploading avatar
        if ((fragmentData.getCroppedPhotoFile() != null) && fragmentData.isAvatarUploading()) {
            uploadAvatar(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the overlay's listener and callback references so it no longer points back into a
        // view that has been destroyed.
        if (this.progressOverlay != null) {
            this.progressOverlay.listener = null;
            this.progressOverlay.callback = null;
            this.progressOverlay = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // A visible overlay is hidden and the back press is consumed; false lets the caller handle
        // it normally.
        if (this.progressOverlay != null && progressOverlay.menuView.getVisibility() == View.VISIBLE) {
            this.progressOverlay.setVisible(false);
            return true;
        }
        return false;
    }

    /**
     * Camera button clicked
     * or
     * Gallery button clicked
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectAvatarButtonClickedEvent e) {
        // Value 2 selects the camera; any other value opens the document picker.
        if (e.clickedButton == 2) {
            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // When no activity can handle the capture intent, nothing happens.
            if (cameraIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                try {
                    // Create a temp file
                    Context context = requireContext();
                    File storageDir = new File(context.getFilesDir(), "tmp");
                    if (!storageDir.exists()) {
                        // The mkdir result is not checked; if the directory is still missing,
                        // createTempFile throws and the catch below handles it.
                        storageDir.mkdir();
                    }
                    cameraFile = File.createTempFile("tmp", ".jpg", storageDir);
                    // Create a Uri from the temporary file
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), "pl.obsalix.omnibus", cameraFile));
                    // Launch camera
                    cameraLauncher.launch(cameraIntent);
                }
                catch (Exception ex) {
                    // Deletes the camera file and any earlier cropped file, then shows the error.
                    discardTempFiles();
                    ErrorReporter.show(requireContext(), ex);
                }
            }
        }
        else {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_MIME_TYPES);
            galleryLauncher.launch(intent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarCropEvent e) {
        // Removing the sticky event stops it from being delivered again when a subscriber
        // registers later.
        EventBus.getDefault().removeStickyEvent(AvatarCropEvent.class);
        File photoFile = new File(e.croppedAvatarPath);
        showAvatar(photoFile);
        fragmentData.setCroppedPhotoFile(photoFile);
        // In the register flow the cropped file is only kept in fragmentData, and no upload is
        // started here.
        if (!fragmentData.isRegisterFragment()) {
            uploadAvatar(null);
        }
    }

    public final void discardTempFiles() {
        FileUtils.deleteFile(cameraFile);
        FileUtils.deleteFile(fragmentData.getCroppedPhotoFile());
        cameraFile = null;
        fragmentData.setCroppedPhotoFile(null);
    }

    public final void startCrop(Uri inputUri) throws IOException {
        // Create a temp file
        Context context = requireContext();
        File storageDir = new File(context.getFilesDir(), "tmp");
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        // The crop output file is stored in fragmentData before the crop screen opens, so it is
        // recorded in the parcelable state.
        fragmentData.setCroppedPhotoFile(File.createTempFile("tmp", ".jpg", storageDir));
        // Create a Uri from the temporary file
        Uri outputUri = Uri.fromFile(fragmentData.getCroppedPhotoFile());
        // Create uCrop fragment
        UCropNestedFragment.UCropNestedFragmentData uCropData = new UCropNestedFragment.UCropNestedFragmentData();
        uCropData.setInputUri(inputUri);
        uCropData.setOutputUri(outputUri);
        UCropNestedFragment uCropFragment = new UCropNestedFragment();
        uCropFragment.setFragmentData(uCropData);
        showNextFragment(uCropFragment);
    }

    /**
     * A null account leaves both the token and the id null, so no X-Access-Token header is added.
     */
    public final void uploadAvatar(AccountData account) {

        String accessToken = null;
        Long accountId = null;

        if (account != null) {
            accessToken = account.getToken();
            accountId = account.getUserId();
        }
        setLoading(true);
        // The flag is set before the request starts, so a recreated fragment resumes the upload
        // through onRepositoryReady.
        fragmentData.setAvatarUploading(true);

        Context context = requireContext();

        // Converting File to Uri
        Uri avatarUri = FileProvider.getUriForFile(context, "pl.obsalix.omnibus", fragmentData.getCroppedPhotoFile());
        AvatarUploader avatarUploader = new AvatarUploader(context, apiService, accessToken, accountId);

        // Multipart "file" part carrying the photo with its content type
        File photoFile = fragmentData.getCroppedPhotoFile();
        ContentResolver contentResolver = context.getContentResolver();
        // The content type is looked up through the FileProvider Uri, not the raw file, and
        // becomes the media type of the "file" part.
        String type = contentResolver.getType(avatarUri);
        RequestBody body = RequestBody.create(MediaType.parse(type), photoFile);
        String name = photoFile.getName();
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, body);

        HashMap<String, String> headers = new HashMap<>();
        if (accessToken != null) {
            headers.put("X-Access-Token", accessToken);
        }

        // The upload runs on the io scheduler and its response is mapped twice. The
        // UploadResultHandler and SwitchConsumer side effects then run for each success before
        // delivery switches to the main thread.
        Single request = ApiException.toSingle(apiService.api.apiService.uploadFile(new UploadMeta(UploadMeta.ImageType.AVATAR), part, headers))
                .subscribeOn(Schedulers.io());
        Single mapped = request.map(new UploadResponseMapper(0));
        Single mappedResult = mapped.map(new SwitchFunction(1));
        Single handled = mappedResult.doOnSuccess(new UploadResultHandler(avatarUploader, avatarUri));
        Single observed = handled.doOnSuccess(new SwitchConsumer(avatarUploader, 0))
                .observeOn(AndroidSchedulers.mainThread());
        // doFinally runs after either success or error, once the chain has moved to the main
        // thread.
        Single single = observed.doFinally(new UiActionRunnable(this, 0));
        // ConsumerSingleObserver takes the success consumer first and the error consumer second.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new FragmentConsumer(this, 1), new SwitchConsumer(this, 2));
        single.subscribe(observer);
        // Adding the observer to disposables lets disposing them cancel an upload still in flight.
        disposables.add(observer);
    }

    @Data
    @Parcel
    public static class AvatarUploadFragmentData implements FragmentData {
        public long userId;
        public String username;
        public RegisterData registerData;
        public boolean isAvatarUploading;
        public File croppedPhotoFile;
        public boolean isRegisterFragment;
    }
}
