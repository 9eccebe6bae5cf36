/*
 * Wraps xUtils HTTP calls for GET, form POST, multipart upload and file download, relaying each
 * library callback to an XCallBack. Callers get an instance from getXUtilsHttp, which stores the
 * application context and the wifi flag in static fields shared by all instances. The optional
 * loading dialog is also static: POST and upload show it if it is set and not yet showing, and the
 * request callbacks dismiss it when the request ends. XGet is the only method that hands back the
 * Cancelable; the others give the caller no way to cancel.
 */
package com.gallero.maimaisimple.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class XUtilsManager {
	 private static XUtilsManager inStance;
	 private static Context context;
	 /**
	  * Package-visible static dialog reference; these methods only show, dismiss or clear it, so
	  * it is visible only if other code assigned it.
	  */
	 static Dialog mDialog;
	 private static Boolean needWifi;
	 public XUtilsManager(Activity context,Boolean needWifi) {

		 // Writes static fields through the instance, so building any new instance replaces the
		 // context and flag seen by every existing one; the application context is kept rather
		 // than the Activity.
		 this.context = context.getApplicationContext();
		 this.needWifi = needWifi;
	 }

	 /**
	  * 创建实例
	  */
	 public static XUtilsManager getXUtilsHttp(Activity context,Boolean needWifi) {
		 Log.e("result,context",context.toString());
		
			 // A new instance is created on every call and replaces the stored one, so this is not
			 // a reuse-once singleton.
			 inStance = new XUtilsManager(context,needWifi);

		 return inStance;
	 }

	 /**
	  * get请求网络
	  * @param url
	  * @param callback
	  */
	 public  Callback.Cancelable XGet(String url , XCallBack callback){
		 RequestParams params = new RequestParams(url);
		
			 final XCallBack xCallback = callback;
		 Callback.Cancelable cancelable= x.http().get(params, new Callback.CacheCallback<String>() {
				 @Override
				 public boolean onCache(String result) {
					 xCallback.onCache(result);
					 // Returning false tells xUtils not to trust the cached body, so the network
					 // request still runs and onSuccess can follow this cache delivery.
					 return false;
				 }

				 @Override
				 public void onSuccess(String result) {
					 xCallback.onSuccess(result);
				 }

				 @Override
				 public void onError(Throwable ex, boolean isOnCallback) {
					 xCallback.onError(ex,isOnCallback);
				 }

				 @Override
				 public void onCancelled(Callback.CancelledException cex) {
					 xCallback.onCancelled(cex);
				 }

				 @Override
				 public void onFinished() {
					 xCallback.onFinished();
				 }
			 });
		 		 
		return cancelable;
	 }

	 /**
	  * post请求网络
	  * @param url
	  * @param map
	  * @param callback
	  * @param isShowDialog 是否显示加载框
	  */
	 public void  XPost(String url , Map<String,Object> map, final boolean isShowDialog, XCallBack callback){
		
		 final XCallBack xCallback = callback;
		 // The dialog is only shown when it already exists and is hidden, so repeated calls never
		 // show it twice.
		 if(isShowDialog) {
			 if(mDialog!=null&&!mDialog.isShowing()){
				 mDialog.show();
			 }
		 }
		 RequestParams params = new RequestParams(url);
		 // A null map sends the request with no parameters; otherwise each entry is added as a
		 // request parameter in map iteration order.
		 if(map != null){
			 Iterator<Entry<String, Object>> it = map.entrySet().iterator();
			 while (it.hasNext()) {
				 Entry<String, Object> entry = it.next();
				 params.addParameter(entry.getKey(), entry.getValue());
			 }
		 }

		 x.http().post(params, new Callback.CommonCallback<String>() {

			 @Override
			 public void onSuccess(String result) {
				 Log.e("result",result);
				 xCallback.onSuccess(result);
				 if(isShowDialog&&null!=mDialog){
					 mDialog.dismiss();
					 mDialog = null;
				 }
			 }

			 @Override
			 public void onError(Throwable ex, boolean isOnCallback) {
				 // The dialog is left up here; xUtils calls onFinished after success, error or
				 // cancel, and that handler dismisses it.
				 xCallback.onError(ex,isOnCallback);
			 }

			 @Override
			 public void onCancelled(Callback.CancelledException cex) {
				 xCallback.onCancelled(cex);
				 if(isShowDialog&&null!=mDialog){
					 mDialog.dismiss();
					 mDialog = null;
				 }
			 }

			 @Override
			 public void onFinished() {
				 xCallback.onFinished();
				 if(isShowDialog&&null!=mDialog){
					 mDialog.dismiss();
					 mDialog = null;
				 }
			 }
		 });
	 }

	 /**
	  * 上传文件
	  * @param url
	  * @param map
	  * @param callBack
	  */
	 public void UpLoadFile(String url,Map<String,Object> map,XCallBack callBack){
		 final XCallBack xCallback = callBack;
		
			 if(mDialog!=null&&!mDialog.isShowing()){
				 mDialog.show();
			 }

		 RequestParams params = new RequestParams(url);
		 if(map != null){
			 Iterator<Entry<String, Object>> it = map.entrySet().iterator();
			 while (it.hasNext()) {
				 Entry<String, Object> entry =  it.next();
				 params.addParameter(entry.getKey(), entry.getValue());
			 }
		 }
		 // Multipart mode sends the body as multipart/form-data, so entries whose values are files
		 // go up as file parts instead of plain form fields.
		 params.setMultipart(true);
		 x.http().post(params, new Callback.CommonCallback<String>() {
			 @Override
			 public void onSuccess(String result) {
				 xCallback.onSuccess(result);
				 if(null!=mDialog){
					 mDialog.dismiss();
					 mDialog = null;
				 }
			 }
			 @Override
			 public void onError(Throwable ex, boolean isOnCallback) {
				 xCallback.onError(ex,isOnCallback);
				 if(null!=mDialog){
					 mDialog.dismiss();
					 mDialog = null;
				 }
			 }
			 @Override
			 public void onCancelled(Callback.CancelledException cex) {

				 xCallback.onCancelled(cex);
				 if(null!=mDialog){
					 mDialog.dismiss();
					 mDialog = null;
				 }
			 }
			 @Override
			 public void onFinished() {
				 xCallback.onFinished();
				 if(null!=mDialog){
					 mDialog.dismiss();
					 mDialog = null;
				 }
			 }


		 });
	 }

	 /**
	  * 下载文件
	  * @param url
	  * @param filepath
	  * @param isAutoResume
	  * @param callBack
	  */
	 public void DownLoadFile(String url,String filepath,boolean isAutoResume,XCallBack callBack){
		 final XCallBack xCallback = callBack;

		 RequestParams params = new RequestParams(url);
		 // With auto-resume on, an interrupted download can continue from the bytes already saved
		 // at filepath instead of starting over.
		 params.setAutoResume(isAutoResume);//支持断点续传

		 params.setSaveFilePath(filepath);
		 // xUtils picks its loader from the callback's type: File saves the body to filepath.
		 x.http().get(params, new Callback.CommonCallback<File>() {
			 @Override
			 public void onSuccess(File result) {
				 // The File result is reduced to its path so the download can use the same
				 // string-based XCallBack as the other requests.
				 xCallback.onSuccess(result.getPath());
				 if(null!=mDialog){
					 // Here the dialog is dismissed but the reference is kept, so a later call
					 // that checks mDialog can show that same dialog again.
					 mDialog.dismiss();
				 }
			 }
			 @Override
			 public void onError(Throwable ex, boolean isOnCallback) {
				 xCallback.onError(ex,isOnCallback);
				 if(null!=mDialog){
					 mDialog.dismiss();
				 }
			 }
			 @Override
			 public void onCancelled(Callback.CancelledException cex) {

				 xCallback.onCancelled(cex);
				 if(null!=mDialog){
					 mDialog.dismiss();
				 }
			 }
			 @Override
			 public void onFinished() {
				 xCallback.onFinished();
				 if(null!=mDialog){
					 mDialog.dismiss();
				 }
			 }


		 });
	 }

}
