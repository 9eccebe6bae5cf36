/*
 * Shows the user's business card fields and lets each one be changed in place. Tapping a row
 * either opens a choice dialog (avatar, gender) or starts an editor screen with
 * startActivityForResult. That call passes the current text as "content" and uses request codes 1
 * to 5. onActivityResult then writes the returned "result" string back into the matching TextView.
 * For the avatar, a camera shot goes to a fixed temp file held in mPhotoFile, which is kept across
 * recreation through onSaveInstanceState and OnActCreate. A gallery pick is resolved to a file
 * path through MediaStore. Both are decoded at reduced size into avatureImg.
 */
package com.gallero.maimaisimple.my;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.gallero.maimaisimple.BaseActivity;
import com.gallero.maimaisimple.R;
import com.gallero.maimaisimple.utils.AlertDialogUtils;

import java.io.File;
import java.io.IOException;

/**
 * Package	 : com.gallero.maimaisimple.my
 * @name	 : MyEditCardActivity
 * @describe : 我的：编辑名片界面
 */
public class MyEditCardActivity extends BaseActivity {

	/**
	 * Each LinearLayout row is only the tap target; the matching TextView or EditText further down
	 * holds the value that is shown and later overwritten.
	 */
	private LinearLayout avature;	//头像
	private LinearLayout realname;	//真实姓名
	private LinearLayout gender;	//性别
	private LinearLayout industry;	//行业方向
	private LinearLayout position;	//职位
	private LinearLayout workRegion;	//工作地区
	private LinearLayout detailsAdress;	//公司详细地址
	private LinearLayout acount;	//百脉账号
	private LinearLayout phoneNumber; //手机号码
	private LinearLayout mailAcount;	//微信／QQ/邮箱
	private LinearLayout company;	//公司
	private ImageView avatureImg;	//头像（设置）
	private EditText realnametext;	//真实姓名（设置）
	private EditText mailAcounttext;	//微信／QQ/邮箱（设置）
	private TextView genders;	//性别（设置）
	private TextView industrys;	//行业方向（设置）
	private TextView positions;	//职位（设置）
	private TextView workRegions;	//工作地区（设置）
	private TextView detailsAdresses;	//公司详细地址（设置）
	private TextView acounts;	//百脉账号(设置)
	private TextView phoneNumbers;	//手机号码（设置）
	private TextView companys; //公司名称
	/**
	 * These values are matched against v.getId() in OnViewClick. Each one must stay distinct from
	 * the others and from RIGHT_ON_CLICK, which the "保存" title button uses.
	 */
	private final int AVATURE = 1;	//头像
	private final int REAL_NAME = 2;	//真实姓名
	private final int GENDER = 3;	//性别
	private final int INDUSTRY = 4;	//行业方向
	private final int COMPANY = 5;	//公司
	private final int POSITION = 6;	//职位
	private final int WORK_REGION = 7;	//工作地区
	private final int DETAILS_ADDRESS = 8;	//公司详细地址
	private final int ACOUNT = 9;	//百脉账号
	private final int PHONE = 10;	//手机号码
	private final int MAIL = 11;	//邮件
	/**
	 * Request codes for the camera and the gallery. They must not overlap the codes 1 to 5 that
	 * onActivityResult uses for returned text.
	 */
	private final int CAMERA_RESULT = 100; //拍照
	private final int RESULT_LOAD_IMAGE = 200;
	@Override
	protected int getLayout() {
		// 返回我的布局
		return R.layout.activity_my_edit_card;
	}

	@Override
	public void initHeadTitle() {
		// 重写实现此方法
		super.initHeadTitle();
		TitleName("编辑名片信息");	//标题
		addRightTextTitle("保存");	//在右侧添加文字
		// Passing this makes the tap on the right title text arrive in OnViewClick, where the
		// RIGHT_ON_CLICK case handles it.
		rightOnClick(this);	//为右侧添加监听
	}

	@Override
	public void OnActCreate(Bundle savedInstanceState) {
		// Without restoring the file here, a CAMERA_RESULT that arrives after the system rebuilt
		// this screen would find mPhotoFile null and skip showing the photo.
		if (savedInstanceState != null) {	//系统回收后重建：取回拍照文件
			mPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
		}
	}

	@Override
	public void initView() {
		avature = (LinearLayout) findView(R.id.edit_card_avature);	//头像布局
		avatureImg = (ImageView) findView(R.id.edit_card_avature_img);	//头像
		realname = (LinearLayout) findView(R.id.edit_card_real_name);	//真实姓名布局
		realnametext = (EditText) findView(R.id.edit_card_real_name_text);	//真实姓名（可设置）
		gender = (LinearLayout) findView(R.id.edit_card_gender);	//性别布局
		genders = (TextView) findView(R.id.edit_card_genders);	//性别（可设置）
		industry = (LinearLayout) findView(R.id.edit_card_industry);	//行业方向布局
		industrys = (TextView) findView(R.id.edit_card_industrys);	//行业方向（可设置）
		company = (LinearLayout) findView(R.id.edit_card_company);	//公司布局
		companys = (TextView) findView(R.id.edit_card_companys);	//公司名称
		position = (LinearLayout) findView(R.id.edit_card_position);	//职位布局
		positions = (TextView) findView(R.id.edit_card_positions);	//职位（可设置）
		workRegion = (LinearLayout) findView(R.id.edit_card_work_region);	//工作地区布局
		workRegions = (TextView) findView(R.id.edit_card_work_regions);	//工作地区（可设置）
		detailsAdress = (LinearLayout) findView(R.id.edit_card_details_address);	//公司详细地址布局
		detailsAdresses = (TextView) findView(R.id.edit_card_details_addresses);	//公司详细地址（可设置）
		acount = (LinearLayout) findView(R.id.edit_card_acount);	//百脉账号布局
		acounts = (TextView) findView(R.id.edit_card_acounts);	//百脉账号（可设置）
		phoneNumber = (LinearLayout) findView(R.id.edit_card_phone);	//手机号码布局
		phoneNumbers = (TextView) findView(R.id.edit_card_phone_num);	//手机号码（可设置）
		mailAcount = (LinearLayout) findView(R.id.edit_card_mail);	//微信／QQ/邮箱布局
		mailAcounttext = (EditText) findView(R.id.edit_card_mailacount);	//微信／QQ/邮箱（可设置）
	}

	@Override
	public void setListener() {
		setViewClick(avature, AVATURE);	//头像布局监听器
		setViewClick(realname, REAL_NAME);	//真实姓名布局监听器
		setViewClick(gender, GENDER);	//性别布局监听器
		setViewClick(industry, INDUSTRY);	//行业方向布局监听器
		setViewClick(company, COMPANY);	//公司布局监听器
		setViewClick(position, POSITION);	//职位布局监听器
		setViewClick(workRegion, WORK_REGION);	//工作地区布局监听器
		setViewClick(detailsAdress, DETAILS_ADDRESS);	//公司详细地址布局监听器
		setViewClick(acount, ACOUNT);	//百脉账号布局监听器
		setViewClick(phoneNumber, PHONE);	//手机号码布局监听器
		setViewClick(mailAcount, MAIL);	//微信／QQ/邮箱布局监听器
	}

	@Override
	public void OnViewClick(View v) {
		// A new Bundle is made on every click, so the clear() calls in the cases below work on an
		// already empty bundle.
		Bundle intentExtras = new Bundle();
		switch (v.getId()) {
		case AVATURE:	//点击头像
			// The dialog reports only an index, and the listener maps it back through this same
			// array and compares the text. Renaming an option means changing both the array entry
			// and the matching equals() string.
			final String[] items = {"查看头像大图","拍照换头像","从相册选择新头像","取消"};
			AlertDialogUtils alert = new AlertDialogUtils(mContext);
			ListAdapter itemlist = new ArrayAdapter<String>(mContext,R.layout.item_text_simple, items);
			alert.showDialogItem(itemlist);
			alert.setDialogItemListener(new AlertDialogUtils.AlertDialogItemClickListener() {
				
				@Override
				public void onClick(int item) {
					// 实现监听回调接口
					if(items[item].equals("查看头像大图")){	//查看头像大图
						showToast("查看大图");
					}else if(items[item].equals("拍照换头像")){
						takePhoto();
					}else if(items[item].equals("从相册选择新头像")){	//从相册选择新头像
						Intent i = new Intent(
								  Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						 // The picked image comes back through onActivityResult under
						 // RESULT_LOAD_IMAGE, as a content Uri in data.
						 startActivityForResult(i, RESULT_LOAD_IMAGE);
					}else if(items[item].equals("取消")){	//取消
						alert.dismissDialog();
					}
				}
			});
			
			break;
		case REAL_NAME:
			realnametext.setFocusable(true);
			break;
		case GENDER:	//编辑性别
			// This local array shadows the genders TextView field, which is why the listener must
			// write through MyEditCardActivity.this.genders.
			final String[] genders = {"男","女","取消"};
			AlertDialogUtils alertGenders = new AlertDialogUtils(mContext);
			ListAdapter itemadapter = new ArrayAdapter<String>(mContext,R.layout.item_text_simple, genders);
			alertGenders.showDialogItem(itemadapter);
			alertGenders.setDialogItemListener(new AlertDialogUtils.AlertDialogItemClickListener() {
				@Override
				public void onClick(int item) {
					if(genders[item].equals("男")){
						MyEditCardActivity.this.genders.setText("男");
					}else if(genders[item].equals("女")){
						MyEditCardActivity.this.genders.setText("女");
					}else if(genders[item].equals("取消")){
						alertGenders.dismissDialog();
					}
				}
			});
			
			break;
		case INDUSTRY:	//行业方向（从编辑名片信息页面中跳过来）
			intentExtras.clear();	//数据容器清空
			intentExtras.putString("title", "选择行业方向");	//顶部标题
			intentExtras.putString("content", industrys.getText().toString());	//传递选中的内容
			intentExtras.putString("TAG", "editcard");	//传递来源
			// Request code 5 is what routes the returned value to industrys in onActivityResult.
			// Each editor case pairs its code with one target view: 1 company, 2 position, 3
			// address, 4 phone, 5 industry.
			startActivityForResult(MyIndustryActivity.class, intentExtras, 5);   //跳转到选择所在行业页面
			break;
		case COMPANY:	//公司名称（从编辑名片信息页面中跳过来）
			intentExtras.clear();	//数据容器清空
			intentExtras.putString("title", "公司名称");	//顶部标题
			intentExtras.putString("TAG", "editcard");	//传递来源
			intentExtras.putString("content", companys.getText().toString());	//传递选中的内容
			startActivityForResult(MyEditTextPageActivity.class, intentExtras, 1);	//跳转到编辑框页面
			break;
		case POSITION:	//职位名称（从编辑名片信息页面中跳过来）
			intentExtras.clear();	//数据容器清空
			intentExtras.putString("title", "职位名称");	//顶部标题
			intentExtras.putString("content", positions.getText().toString());	//传递选中的内容
			// Unlike the company and industry cases, no "TAG" extra is put here.
			startActivityForResult(MyEditTextPageActivity.class, intentExtras, 2);
			break;
		case DETAILS_ADDRESS:	//公司地址（从编辑名片信息页面中跳过来）
			intentExtras.clear();	//数据容器清空
			intentExtras.putString("title", "公司地址");	//顶部标题
			// The address and phone cases open the same MyEditPhoneActivity. The integer TAG, 100
			// here and 101 below, is what tells them apart there.
			intentExtras.putInt("TAG", 100);	//页面复用，可根据此数值来判断
			intentExtras.putString("content", detailsAdresses.getText().toString());	//传递选中的内容
			startActivityForResult(MyEditPhoneActivity.class, intentExtras, 3);
			break;
		case PHONE:	//手机号（从编辑名片信息页面中跳过来）
			intentExtras.clear();	//数据容器清空
			intentExtras.putString("title", "修改手机号");	//顶部标题
			intentExtras.putInt("TAG", 101);	//页面复用，可根据此数值来判断
			intentExtras.putString("content", phoneNumbers.getText().toString());	//传递选中的内容
			startActivityForResult(MyEditPhoneActivity.class, intentExtras, 4);
			break;
		case RIGHT_ON_CLICK:	//右侧“保存”
			finish();
			break;
		// WORK_REGION, ACOUNT and MAIL have no case of their own, so taps on those rows end up
		// here and do nothing.
		default:
			break;
		}
	}
	
	private File mPhotoFile;
	/**
	 * Built once when the activity object is created, from the external storage root at that
	 * moment.
	 */
	private String saveDir = Environment.getExternalStorageDirectory().getPath()+"/temp_image";
	private void takePhoto() {
		// Recycles the photo bitmap, if one is held, before a new capture starts.
		destoryImage();
		
		String state = Environment.getExternalStorageState();
		if(state.equals(Environment.MEDIA_MOUNTED)){
			mPhotoFile = new File(saveDir, "temp.jpg");
			// Deleting first and then creating leaves an empty file under the fixed name temp.jpg,
			// so every capture overwrites the previous one. If creation throws, a toast is shown
			// and the camera is not launched.
			mPhotoFile.delete();
			if (!mPhotoFile.exists()) {
				try {
					mPhotoFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(getApplication(), "照片创建失败!", Toast.LENGTH_LONG).show();
					return;
				}
			}
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			// With EXTRA_OUTPUT the camera writes the full image into this file. That is why the
			// CAMERA_RESULT branch reads the file and ignores the returned Intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
			startActivityForResult(intent, CAMERA_RESULT);
		} else {
			Toast.makeText(getApplication(), "sdcard无效或没有插入!", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, such as a cancelled pick or capture, leaves every view
		// unchanged.
		if(resultCode == RESULT_OK){	//处理回调结果
			switch (requestCode) {
			case 1:	//返回的结果显示到公司名称
				if (data != null) {	//判断是否为空
					 companys.setText(data.getStringExtra("result"));	//返回回来的数据，显示（公司）
				}
				break;
			case 2:
				if (data != null) {	//判断是否为空
					 positions.setText(data.getStringExtra("result"));	//返回回来的数据，显示（职位）
				}
				break;
			case 3:
				if (data != null) {	//判断是否为空
					detailsAdresses.setText(data.getStringExtra("result"));	//返回回来的数据，显示（公司详细地址）
				}
				break;
			case 4:
				if (data != null) {	//判断是否为空
					phoneNumbers.setText(data.getStringExtra("result"));	//返回回来的数据，显示（手机号码）
				}
				break;
			case 5:
				if (data != null) {	//判断是否为空
					industrys.setText(data.getStringExtra("result"));	//返回回来的数据，显示（行业方向）
				}
				break;
			// Depends on mPhotoFile, set by takePhoto, or kept in the saved state when the system
			// recreated this screen while the camera was in front.
			case CAMERA_RESULT:
				if (mPhotoFile != null && mPhotoFile.exists()) {
					BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
					// An inSampleSize of 8 decodes every eighth pixel in each direction. For
					// example, a 4000x3000 photo becomes 500x375, which is 1/64 of the pixels.
					bitmapOptions.inSampleSize = 8;

					// The EXIF orientation is read from the file before decoding, so that the
					// sideways sensor image can be turned upright by rotaingImageView.
					int degree = readPictureDegree(mPhotoFile.getAbsolutePath());
					Bitmap bitmap = BitmapFactory.decodeFile(mPhotoFile.getPath(), bitmapOptions);

					bitmap = rotaingImageView(degree, bitmap);
					avatureImg.setImageBitmap(bitmap);
				}
				break;
			case RESULT_LOAD_IMAGE:
				if (null != data) {	//接收从相册选择过来的图片
	                // Get the Image from data  
	                Uri selectedImage = data.getData();  
	                // Only the DATA column is requested. It holds the file path of the picked
	                // image, which BitmapFactory.decodeFile needs.
	                String[] filePathColumn = {MediaStore.Images.Media.DATA};  
	                // Get the cursor  
	                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);  
	                // Move to first row  
	                cursor.moveToFirst();   
	                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);  
	                String picturePath = cursor.getString(columnIndex);  
	                cursor.close();  
	                // Decoded at 1/8 of the width and height, as in the camera branch, with no EXIF
	                // rotation.
	                BitmapFactory.Options pickOptions = new BitmapFactory.Options();
	                pickOptions.inSampleSize = 8;
	                avatureImg.setImageBitmap(BitmapFactory.decodeFile(picturePath, pickOptions));
				}
				break;

			default:
				break;
			}
		}
	}
	
	/**
	 * 读取图片属性：旋转的角度
	 * @param path 图片绝对路径
	 * @return degree旋转的角度
	 */
	private static int readPictureDegree(String path) {
	     // Stays 0 for ORIENTATION_NORMAL, for a missing tag (which defaults to NORMAL), for any
	     // other orientation value such as the mirrored ones, and when ExifInterface throws
	     // IOException.
	     int degree  = 0;
	     try {
	             ExifInterface exifInterface = new ExifInterface(path);
	             int orientation = exifInterface.getAttributeInt(
	                             ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
	             switch (orientation) {
	             case ExifInterface.ORIENTATION_ROTATE_90:
	                     degree = 90;
	                     break;
	             case ExifInterface.ORIENTATION_ROTATE_180:
	                     degree = 180;
	                     break;
	             case ExifInterface.ORIENTATION_ROTATE_270:
	                     degree = 270;
	                     break;

	             }
	     } catch (IOException e) {
	             e.printStackTrace();
	     }
	     return degree;
	}
	
	private Bitmap photo;
	/**
	 * 将图片按照某个角度进行旋转
	 * @param angle 旋转角度
	 * @param bitmap 需要旋转的图片
	 * @return 旋转后的图片
	 */
	private static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
	     //旋转图片 动作
	     Matrix matrix = new Matrix();
	     // The rotation is about the origin; createBitmap then lays out the rotated bounds. A
	     // 500x375 bitmap with angle 90 therefore comes back as 375x500. Passing true as the last
	     // argument turns on filtering while transforming.
	     matrix.postRotate(angle);
	     System.out.println("angle2=" + angle);
	     // 创建新的图片
	     Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
	                     bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	     return resizedBitmap;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// File is Serializable, so the camera target path survives the activity being destroyed
		// and rebuilt while the camera app is in front.
		outState.putSerializable("photoFile", mPhotoFile);
	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy so that any held photo bitmap is released while the activity
		// is still in a valid state.
		destoryImage();
		super.onDestroy();
	}
	
	private void destoryImage() {
		if (photo != null) {
			photo.recycle();
			photo = null;
		}
	}
}
