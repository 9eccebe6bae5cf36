/*
 * Contract that XUtilsManager forwards xUtils request events to, with every success result passed
 * as a string and downloads passing the saved file's path.
 */
package com.gallero.maimaisimple.net;

import org.xutils.common.Callback;

public interface XCallBack {

	void onSuccess(String result) ;

	void onError(Throwable ex, boolean isOnCallback);


	boolean onCache(Object result);

	void onCancelled(Callback.CancelledException cex) ;

	void onFinished() ;

}
