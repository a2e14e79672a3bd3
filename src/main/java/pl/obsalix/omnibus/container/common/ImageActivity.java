/*
 * Full-screen image viewer that reads imageId and imageUrl from its launching intent. It then
 * waits for a sticky RepositoryError event, delivered on the main thread, that carries the
 * AppRepository. With a nonzero id it fetches the cover image through the repository, sized to the
 * screen width. Otherwise it loads the URL with Picasso. Tapping the image closes the activity,
 * and onDestroy unregisters from the bus and disposes any pending fetch.
 */
package pl.obsalix.omnibus.container.common;

import app.callbacks.ResultMapper;
import app.callbacks.DispatchCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import app.content.AppRepository;
import app.content.RepositoryError;

import io.reactivex.Single;

import app.dispatch2.CallbackDispatcher;

import app.databinding.PhotoViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.pojo.ImageSize;

import io.reactivex.Single;
import io.reactivex.Single;

import org.greenrobot.eventbus.ThreadMode;

public class ImageActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public PhotoViewBinding binding;
    public long imageId;
    public String imageUrl;

    public AppRepository appRepository;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_image);

        Intent intent = getIntent();

        // 0 is the default when the extra is absent, and onEvent treats 0 as "no id" and uses the
        // URL path instead.
        imageId = intent.getLongExtra("imageId", 0);
        imageUrl = intent.getStringExtra("imageUrl");

        binding.image.setOnClickListener(e -> finish());

        // Registration comes after the extras and binding are set because EventBus delivers a
        // stored sticky event at registration time, and onEvent reads all three.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing the composite cancels an in-flight fetch, so its callbacks are not run against
        // a destroyed activity.
        disposables.dispose();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RepositoryError event) {
        AppRepository repository = event.repository;
        // An event without a repository is ignored, and nothing is loaded.
        if (repository != null) {
            this.appRepository = repository;
            long imageId = this.imageId;
            if(imageId != 0) {
                // opracowanieImage is made invisible before the fetch starts.
                binding.opracowanieImage.setVisibility(View.INVISIBLE);

                // Fetch the image by id on a background scheduler and handle the result on the main thread.
                // The photo spans the screen's width; it is not laid out yet when the sticky event comes in onCreate.
                Single imageRequest = appRepository.fetchCoverImage(imageId, ImageSize.adjustImageSizeToWidth(getResources().getDisplayMetrics().widthPixels));
                Single single = imageRequest.map(new ResultMapper(2)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                // ConsumerSingleObserver takes the success consumer first and the error consumer
                // second.
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new CallbackDispatcher(this, 0), new DispatchCallback(this, 1));
                single.subscribe(observer);
                // The observer is tracked so onDestroy can dispose it.
                disposables.add(observer);
            } else {
                final String imageUrl = this.imageUrl;
                // A null imageUrl reaches Picasso unchanged, and no load callback is passed.
                Picasso.get().load(imageUrl).into(binding.photo, null);
            }
        }
    }
}
