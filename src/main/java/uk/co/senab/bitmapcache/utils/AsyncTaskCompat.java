package uk.co.senab.bitmapcache.utils;

import android.os.AsyncTask;

/** Runs tasks in parallel on the thread pool rather than on the serial executor. */
public class AsyncTaskCompat {

	public static <P> void execute(AsyncTask<P, ?, ?> task, P[] params) {
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
