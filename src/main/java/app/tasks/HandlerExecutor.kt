package app.tasks

import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.tasks.zza
import com.otaliastudios.cameraview.internal.WorkerHandler
import java.util.concurrent.Executor

/**
 * An executor that uses a handler.
 */
class HandlerExecutor : Executor {

    val kind: Int
    val handler: Any

    /**
     * handlerMain 1 wraps the main looper in zza, and any other value gets a plain main-thread
     * Handler. It must not be 3, which execute treats as a WorkerHandler.
     */
    constructor(handlerMain: Int) {
        this.kind = handlerMain
        this.handler = if (handlerMain == 1) {
            zza(Looper.getMainLooper())
        } else {
            Handler(Looper.getMainLooper())
        }
    }

    constructor(handlerThread: WorkerHandler) {
        this.kind = 3
        this.handler = handlerThread
    }

    /**
     * Kinds 0 to 2 post to the main looper, so the command runs later, never inline.
     */
    override fun execute(command: Runnable) {
       when (kind) {
           0 -> {
               (handler as Handler).post(command)
           }
           1 -> {
               (handler as Handler).post(command)
           }
           2 -> {
               (handler as Handler).post(command)
           }
           else -> {
               (handler as WorkerHandler).run(command)
           }
       }
    }


}
