package app.paging;

import app.common.Optional;

import app.model.response.Page;

import ed.y_2;

import j1.g0_2;
import j1.v_2;
import j1.z_2;

import java.util.List;
import java.util.concurrent.locks.LockSupport;

import kf.a1_2;
import kf.l0_2;
import kf.m0_2;
import kf.r_2;
import kf.s0_2;
import kf.x0_2;
import kf.x1_2;
import kf.y0_2;

import pl.obsalix.omnibus.container.elaboration.ElaborationMapper;
import pl.obsalix.omnibus.container.flashcard.ApiResultMapper;
import pl.obsalix.omnibus.model.api.ApiResponse;

import sd.o_2;

import ve.f;
import ve.g_2;

/**
 * An offset-keyed paged source, where subclasses supply fetchPage and may override
 * transformResults to reshape a page.
 */
public abstract class PagedDataSource<T> extends v_2<Integer, T> {

    public Optional<LoadCallback> callbacks;

    public final boolean contiguous;

    /**
     * Callbacks start empty, so PageInsertTask reports nothing until one is set.
     */
    public PagedDataSource(final boolean contiguous) {
        super();
        this.contiguous = contiguous;
        callbacks = (Optional<LoadCallback>) Optional.EMPTY;
    }

    public abstract y_2<ApiResponse<Page<T>>> fetchPage(int offset, int pageLimit);

    public List<T> transformResults(List<T> pageList) {
        return pageList;
    }

    /**
     * Builds the fetch for this offset and limit, passes it through the two mappers in order, and
     * returns what the outer chain yields.
     */
    public final List<T> loadRange(final int offset, final int limit) {
        fd.a_2.a().c(new h0.h_2(this, offset, 1));
        final y_2<ApiResponse<Page<T>>> request = fetchPage(offset, limit);
        final ElaborationMapper responseMapper = new ElaborationMapper(8);
        final o_2 mappedRequest = new o_2<>(request, responseMapper);
        final ApiResultMapper resultMapper = new ApiResultMapper(13);
        return (List<T>) new o_2<>(mappedRequest, resultMapper).e();
    }

    public final j1.c_2 buildPagedList() {
        try {
            final j1.y_2.b_2.a_2 configBuilder = new j1.y_2.b_2.a_2();
            // Page size is fixed at 10, and every size check and the config below rely on that
            // same literal.
            configBuilder.a = 10;
            // A negative prefetch distance counts as unset and defaults to the page size, 10.
            if (configBuilder.b < 0) {
                configBuilder.b = 10;
            }
            final int prefetchDistance = configBuilder.b;
            // Zero prefetch is rejected because, as the message says, it would leave nothing to
            // trigger further loads.
            if (prefetchDistance == 0) {
                throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
            }
            final int maxSize = configBuilder.c;
            // With a prefetch of 10, the max size must be at least 10*2+10 = 30, while
            // Integer.MAX_VALUE skips the check.
            if (maxSize != Integer.MAX_VALUE && maxSize < prefetchDistance * 2 + 10) {
                throw new IllegalArgumentException("Maximum size must be at least pageSize + 2*prefetchDist, pageSize="
                        + configBuilder.a + ", prefetchDist=" + configBuilder.b + ", maxSize=" + configBuilder.c);
            }
            final j1.y_2.b_2 config = new j1.y_2.b_2(10, prefetchDistance, 10, maxSize, false);
            final y0_2 scope = y0_2.a;
            final MainThreadExecutor mainExecutor = new MainThreadExecutor();
            if ((Object) mainExecutor instanceof l0_2) {
                final l0_2 dispatcherExecutor = (l0_2) (Object) mainExecutor;
            }
            final x0_2 mainDispatcher = new x0_2(mainExecutor);
            final l.a_2 backgroundExecutor = new l.a_2(2);
            if ((Object) backgroundExecutor instanceof l0_2) {
                final l0_2 dispatcherExecutor = (l0_2) (Object) backgroundExecutor;
            }
            final x0_2 bgDispatcher = new x0_2(backgroundExecutor);
            final j1.o_2 tiledStorage = new j1.o_2<>(mainDispatcher, this);
            final int pageSize = tiledStorage.d;
            // The storage's page size must be unset (Integer.MIN_VALUE) or already 10, and any
            // other earlier value is an error.
            if (pageSize != Integer.MIN_VALUE && pageSize != 10) {
                throw new IllegalStateException("Page size is already set to " + tiledStorage.d + '.');
            }
            tiledStorage.d = 10;
            final int versionId = j1.y_2.n;
            r_2 failure = null;
            final g0_2.a_2.c_2<Object> initialParams = new g0_2.a_2.c_2<>(10, false);
            final z_2 initialLoad = new z_2(tiledStorage, initialParams, null);
            final g_2 emptyContext = g_2.a;
            final Thread thread = Thread.currentThread();
            final ve.e_2.a_2 interceptorKey = ve.e_2.a_2.a;
            final s0_2 eventLoop = x1_2.a();
            final f loopContext = kf.v_2.a(emptyContext, eventLoop, true);
            final of.c_2 defaultDispatcher = m0_2.a;
            // The default dispatcher is added only when the context has no interceptor of its own.
            final f coroutineContext = loopContext != defaultDispatcher && loopContext.g(interceptorKey) == null
                    ? loopContext.l0(defaultDispatcher) : loopContext;
            final kf.d_2 coroutine = new kf.d_2<>(coroutineContext, thread, eventLoop);
            coroutine.Y(1, coroutine, initialLoad);
            final s0_2 startLoop = coroutine.d;
            if (startLoop != null) {
                final int loopMask = s0_2.k;
                startLoop.G0(false);
            }
            // Blocks the current thread until the initial page has been loaded
            waiting:
            {
                try {
                    while (!Thread.interrupted()) {
                        final s0_2 loop = coroutine.d;
                        // Parks for the delay the loop reports, or with no time limit when there
                        // is no loop.
                        final long parkNanos = loop != null ? loop.H0() : Long.MAX_VALUE;
                        if (!(coroutine.E() instanceof a1_2)) {
                            break waiting;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                    // This is reached only on interrupt, and because Thread.interrupted() cleared
                    // the flag, the thread is not left marked as interrupted when this exception
                    // is thrown.
                    final InterruptedException interrupted = new InterruptedException();
                    coroutine.j(interrupted);
                    throw interrupted;
                } finally {
                    // Runs on every exit path, whether completed, interrupted or failed.
                    final s0_2 loop = coroutine.d;
                    if (loop != null) {
                        final int loopMask = s0_2.k;
                        loop.E0(false);
                    }
                }
            }
            // A failure result carries its throwable in field a, which is rethrown, and otherwise
            // the result is the initial page.
            final Object coroutineResult = c5.b_2.x(coroutine.E());
            if (coroutineResult instanceof r_2) {
                failure = (r_2) coroutineResult;
            }
            if (failure != null) {
                throw failure.a;
            }
            final g0_2.b_2.b_3 initialPage = (g0_2.b_2.b_3) coroutineResult;
            return new j1.c_2<>(config, initialPage, tiledStorage, bgDispatcher, mainDispatcher, scope);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
