/*
 * Routes each command by the fixed mode: 0 posts it to the main thread via MainThreadDispatcher, 1
 * runs it inline on the caller, and any other value sends it to ArchTaskExecutor's disk-IO
 * executor.
 */
package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int mode;

    public DispatchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                MainThreadDispatcher.getInstance().post(command);
                break;
            case 1:
                command.run();
                break;
            default:
                ArchTaskExecutor.getInstance().executeOnDiskIO(command);
                break;
        }
    }
}
