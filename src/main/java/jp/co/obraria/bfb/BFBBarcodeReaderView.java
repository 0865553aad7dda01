/*
 * Shows the camera preview on a surface and decodes barcodes from it with ZXing, keeping a state
 * of idle, scanning, success or cancel that the reader polls. Once the surface has a size, the
 * camera opens with a preview size close to the screen's aspect ratio and a background thread
 * starts. Each second while scanning, that thread asks for autofocus; a successful focus requests
 * one preview frame, which is cropped to the focused view's area and decoded. A decode, the Cancel
 * button or a camera that cannot be opened ends the scan by closing the camera and hiding the
 * reader layout.
 */
package jp.co.obraria.bfb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.util.List;

@SuppressLint("ViewConstructor")
public class BFBBarcodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback, Camera.AutoFocusCallback,  Runnable, View.OnClickListener
{
	//　定数群
	private static final int MIN_PREVIEW_PIXELS  = 320 * 240;
	/**
	 * Together with the minimum, limits the preview sizes considered to 76,800 through 384,000
	 * pixels.
	 */
	private static final int MAX_PREVIEW_PIXELS  = 800 * 480;
	/**
	 * Scan states in increasing order; IsProcess relies on SUCCESS and CANCEL being greater than
	 * PROCESS.
	 */
	private static final int BarCodeReader_Result_IDLE  	= 0;
	private static final int BarCodeReader_Result_PROCESS 	= 1;
	private static final int BarCodeReader_Result_SUCCESS  	= 2;
	private static final int BarCodeReader_Result_CANCEL  	= 3;
    
	//　プレビューポイント
    private Point screenPoint;
    /**
     * Both points hold the long side as x: screenPoint is the display, previewPoint the chosen
     * camera preview size, both set once by initFromCameraParameters.
     */
    private Point previewPoint;
    
    //　カメラクラス
	private Camera  	myCamera = null;
	
	//　サーフェースホルダー
	private SurfaceHolder sholder = null;
	
	//　サーフェース設定有無
	private boolean hasSurface   = false;
	
	//　初期化判定
	private boolean initialized  = false;
	
	//　結果
	private int 	result = BarCodeReader_Result_IDLE;
	
	//　結果文字列
	private	String 	resultText   = null;
	
	//　結果フォーマット形式
	private String resultFormat = null;
	
	//　スレッド
	private Thread thread = null;
	
	//　コンストラクタ
	public BFBBarcodeReaderView(Context _context, BFBBarcodeReader _reader)
	{
		super(_context);
		
		//　ホルダー取得、コールバック登録
		SurfaceHolder holder = this.getHolder();
		// The camera is not opened here but in surfaceChanged, once the surface has a size.
		holder.addCallback(this);
		
		//　プッシュバッファ型のサーフェースを指定
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		
		//　リーダー設定(コールバックで使い回す）
		reader = 	_reader;
	}
	
	//　サーフェースビューをリアルタイムでいじるためのアクセッサー
	@Override
	public void surfaceCreated(SurfaceHolder _holder)
	{
		//　コンストラクタで登録したサーフェースビュー
		sholder = _holder;
	}
	
	//　サーフェース変更時の処理
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		//初回限定
		if (!hasSurface)
		{
			// Only the first change after creation opens the camera and starts the thread; later
			// size changes only restart the preview. sholder was stored by surfaceCreated, which
			// runs before surfaceChanged.
			hasSurface = true;
			
			//カメラ初期化
			initCamera(sholder);
			
			//スレッド新規作成
			if (thread == null)
			{
				// The thread runs this view's run loop, which keeps going until the thread field
				// is cleared.
				thread = new Thread(this);
				thread.start();
			}
		}
		
		if(myCamera != null)
		{
			//プレビュー開始
			myCamera.startPreview();
			// Scanning state is set only once a camera exists; without one, initCamera has ended
			// the scan as a cancel.
			result   = BarCodeReader_Result_PROCESS;
		}
	}
    
	//　サーフェース破棄時の処理
	@Override
	public synchronized void surfaceDestroyed(SurfaceHolder _holder)
	{
		// The camera is released while the surface is gone; surfaceChanged opens it again.
		if(myCamera != null)
		{
			myCamera.setPreviewCallback(null);
			myCamera.stopPreview();
			myCamera.release();
			myCamera = null;
		}
		
		//初期化
		hasSurface = false;
		
		//スレッドクローズ
		thread = null;
	}
	
	//　スレッド処理
	@Override
	public void run()
	{
		// Runs until surfaceDestroyed or Stop clears thread, checking once per one-second pass.
		while(thread != null)
		{
			//　処理中の場合のみ
			if (result == BarCodeReader_Result_PROCESS)
			{
				// Autofocus is requested only while scanning, so the idle, success and cancel
				// states leave the camera alone.
				this.CameraAutoFocus();
			}

			//　適当にゆっくり眠る
			try
			{
				// One second between requests paces decode attempts at about one frame per second.
				Thread.sleep(1000);
			}
			catch(Exception error){ }
		}
	}
	
	//　処理中のみ呼び出される
	//　カメラがないと始まらない
	public synchronized void CameraAutoFocus()
	{
		// Shares the instance monitor with CloseCamera and surfaceDestroyed, so autofocus is never
		// requested while another thread is inside either of them releasing the camera.
		if (myCamera != null)
		{
			//　オートフォーカス呼び出し
			myCamera.autoFocus(this);
		}
	}
	
	//　オートフォーカス終了時コールバック
	@Override
	public void onAutoFocus(boolean success, Camera camera)
	{
		// A failed focus skips the frame; the next pass of run tries again.
		if (success)
		{
			//　フォーカス成功時に1フレーム取得
			camera.setOneShotPreviewCallback(this);
		}
	}
	
	//　１フレームの取得＆解析イベント
	@Override
	public void onPreviewFrame(byte[] data, Camera camera)
	{
		//アクティビティ取得
		Activity activity = UnityPlayer.currentActivity;
		
		//　フォーカス中のビュー取得
		View centerView = activity.getCurrentFocus();
		
		// screenPoint and previewPoint take the long side as x, so on a portrait screen the
		// view's vertical side is the preview's x.
		boolean isScreenPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
		
		//　読み取り範囲の取得
		int centerX = (isScreenPortrait ? centerView.getTop()    : centerView.getLeft())   * previewPoint.x / screenPoint.x;
		int centerY = (isScreenPortrait ? centerView.getLeft()   : centerView.getTop())    * previewPoint.y / screenPoint.y;
		// View bounds are scaled from screen to preview pixels, multiplying before dividing to
		// keep integer precision; e.g. a landscape view at left 0 and width 1280 on a 1280x720
		// screen with a 640x360 preview gives x 0 and width 640.
		int centerW = (isScreenPortrait ? centerView.getHeight() : centerView.getWidth())  * previewPoint.x / screenPoint.x;
		int centerH = (isScreenPortrait ? centerView.getWidth()  : centerView.getHeight()) * previewPoint.y / screenPoint.y;
		
		//　範囲指定に沿って、輝度を取得
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
				data,
				this.previewPoint.x,
				this.previewPoint.y,
				centerX,
				centerY,
				centerW,
				centerH,
				false);
		
		//　二値化処理（バイナリ変換）
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
		
		//　formatReader インスタンス(zxingに任せる汎用形式)
		MultiFormatReader formatReader = new MultiFormatReader();
		
		// A frame without a barcode makes decodeWithState throw, and the empty catch keeps the
		// state at scanning so the next focus cycle tries again; the state check stops a frame
		// that arrives after success or cancel from overwriting the result.
		try
		{
			//　状態確認（処理中だけ）
			if (this.result == BarCodeReader_Result_PROCESS)
			{
				//　デコード結果取得
				Result qr = formatReader.decodeWithState(bitmap);
				
				//　成功確定
				this.resultText = qr.getText();
				
				//　フォーマット形式
				SetTypeName(qr.getBarcodeFormat());
				
				//　結果
				this.result 	= BarCodeReader_Result_SUCCESS;

				//　カメラを閉じる（中断）
				CloseCamera();
			}
		}
		catch (Exception error) {}
		
		//　リーダーをリセット
		formatReader.reset();
		
		//　GC実行
		System.gc();
	}
	
	//　カメラの初期化（総合）
	private void initCamera(SurfaceHolder holder)
	{
		try
		{
			//　カメラ開く
			openCamera(holder);
		}
		catch(Exception error)
		{
			// A camera that cannot be opened ends the scan as a cancel, so the caller stops waiting.
			Stop();
			result = BarCodeReader_Result_CANCEL;
		}
	}
	
	//　カメラを開くメソッド
	private void openCamera(SurfaceHolder holder) throws IOException
	{
		//　初回個別処理
		if (this.myCamera == null)
		{
			//　カメラを開く
			int cameraNum = Camera.getNumberOfCameras();
			// The first back-facing camera found is opened.
			Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
			// Stays false when no back-facing camera exists, which sends control to the fallback
			// below.
			boolean isOpen = false;
			for (int i=0;i<cameraNum; i++)
			{
				Camera.getCameraInfo(i, cameraInfo);
				if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
				{
					this.myCamera = Camera.open(i);
					if(this.myCamera == null)
					{
						// A null from open becomes an IOException, so initCamera handles it as a
						// failed open.
						throw new IOException();
					}
					isOpen = true;
					break;
				}
			}
			if(!isOpen)
			{
				// Without a back camera, camera 0 is used whichever way it faces.
				if(cameraNum > 0)
				{
					this.myCamera = Camera.open(0);
					if(this.myCamera == null)
					{
						throw new IOException();
					}
				}
				else
				{
					//No Camera !!
					Stop();
				}
			}
		}		
		
		//　ホルダーにカメラプレビューを入れる下地を作る
		myCamera.setPreviewDisplay(holder);
		
		//　初期化判定
		if (!this.initialized)
		{
			// Screen and preview sizes are worked out only on the first open; later opens after
			// the surface is rebuilt reuse them, and setCameraParameters needs them already set.
			this.initialized = true;
			
			//　カメラオープンと同時にパラメーター設定
			initFromCameraParameters(myCamera);
		}

		//　カメラパラメーターを設定
		setCameraParameters(myCamera);
	}
	
	//　カメラを閉じるメソッド
	public synchronized void CloseCamera()
	{
		// A second call finds myCamera null and only hides the reader again; Stop and a successful
		// decode both reach here.
		if (myCamera != null)
		{
			myCamera.setPreviewCallback(null);
			myCamera.stopPreview();
			myCamera.release();
			myCamera = null;
		}
		
		// Hiding restores the Unity view, so each path through here that closes the camera also
		// ends the scanner display.
		if(reader !=null)
		{
			//　リーダー側の表示を戻す
			reader.SetVisibility(false);
		}
	}
	
	//　カメラパラメーター設定
	private void setCameraParameters(Camera camera)
	{
		Camera.Parameters pm = camera.getParameters();
		// Applies the size chosen by findPreviewPoint, so previewPoint must be set before this
		// runs.
		pm.setPreviewSize(previewPoint.x, previewPoint.y);

		if(pm.getMaxNumFocusAreas() > 0)
		{
			// Focus areas are written back as the camera reports them, and only when the camera
			// supports any.
			pm.setFocusAreas(pm.getFocusAreas());
		}
		
		camera.setParameters(pm);
	}
    
	//　カメラパラメーターから画面とプレビューのサイズを決める
	private void initFromCameraParameters(Camera camera)
	{
		//アクティビティ取得
		Activity activity = UnityPlayer.currentActivity;
		
		//プレビューポイント
		Camera.Parameters parameters = camera.getParameters();
		WindowManager manager = (WindowManager)activity.getApplication().getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
        
		// These are the sizes in the current orientation, which is why the long side is picked out
		// next.
		int   width  = display.getWidth();
		int   height = display.getHeight();

		//　画面が縦長かどうか
		boolean isScreenPortrait = height > width;
		
		//　長辺を横、短辺を縦として扱う
		int screenX = isScreenPortrait ? height : width;
		int screenY = isScreenPortrait ? width : height;

		//　単なるポイント変数
		this.screenPoint = new Point(screenX, screenY);

		//　画面比率に最も近いプレビューサイズを決める
		this.previewPoint = findPreviewPoint(parameters, this.screenPoint, false);
	}
	
	//　プレビューポイントの検索
	private Point findPreviewPoint(Camera.Parameters parameters, Point screenPoint, boolean portrait)
	{
		//　結果点
		Point previewPointResult = null;
		
		//　差異値
		int diffPoint  =  Integer.MAX_VALUE;
		
		//　サポートされているプレビューサイズをまとめて取得
		List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
		
		//　プレビューサイズ分回す
		for (Camera.Size size: sizes)
		{
			//　指定範囲外のサイズは除外
			int pixels = size.width * size.height;
			// Sizes outside 76,800 to 384,000 pixels are skipped; e.g. 1280x720, at 921,600
			// pixels, is never chosen.
			if(pixels < MIN_PREVIEW_PIXELS || pixels > MAX_PREVIEW_PIXELS)
				continue;
			
			//　向きに応じて縦横を決める
			int supportedPreviewX = portrait ? size.height : size.width;
			// portrait is false at the only call shown, so x is the camera's width.
			int supportedPreviewY = portrait ? size.width : size.height;
			
			//　ピッタリが見つかったらそれを即採用
			int nowDiff = Math.abs(screenPoint.x * supportedPreviewY - screenPoint.y * supportedPreviewX);
			// Cross-multiplying compares aspect ratios without division: a 1280x720 screen and a
			// 640x360 size give 1280*360 - 720*640 = 0, an exact match taken at once, while
			// 800x480 gives 614,400 - 576,000 = 38,400.
			if (nowDiff == 0)
			{
				previewPointResult = new Point(supportedPreviewX, supportedPreviewY);
				break;
			}
			
			//　ピッタリが無い場合、範囲の一番近いのを…
			else if (nowDiff < diffPoint)
			{
				// Among inexact sizes, the first one with the smallest difference wins, since only
				// a strictly smaller difference replaces it.
				previewPointResult = new Point(supportedPreviewX, supportedPreviewY);
				diffPoint  = nowDiff;
			}
		}
		
		//　いずれも当てはまらない場合
		if (previewPointResult == null)
		{
			// When every supported size is out of range, the camera's current preview size is
			// kept.
			Camera.Size defaultSize = parameters.getPreviewSize();
			previewPointResult = new Point(defaultSize.width, defaultSize.height);
		}
		
		//　結果を返す
		return previewPointResult; 
	}
	
	//　プロセス中か否かの判定
	public int IsProcess()
	{
		// IDLE and PROCESS report 1, SUCCESS and CANCEL report 0, so a caller polling for
		// completion keeps waiting even before the preview starts.
		return (result  > BarCodeReader_Result_PROCESS) ? 0 : 1;
	}
	
	//　成功か否かの判定
	public int IsSuccess()
	{
		return (result == BarCodeReader_Result_SUCCESS) ? 1 : 0;
	}
	
	//　結果文字列の取得
	public String GetData()
	{
		return this.resultText;
	}
	
	//　スキャンの種類名
	public void SetTypeName(BarcodeFormat _type)
	{
		String name = null;
		// Only CODE_128, EAN_8 and EAN_13 get their own names; UPC_A and UPC_E report as EAN-13,
		// and every other format leaves the name null.
		if      ((_type == BarcodeFormat.AZTEC) || (_type == BarcodeFormat.CODABAR) || (_type == BarcodeFormat.CODE_39) || (_type == BarcodeFormat.CODE_93)){}
		else if (_type == BarcodeFormat.CODE_128)  {name = "CODE-128";}
		else if (_type == BarcodeFormat.DATA_MATRIX){}
		else if (_type == BarcodeFormat.EAN_8)     {name = "EAN-8";}
		else if (_type == BarcodeFormat.EAN_13)    {name = "EAN-13";}
		else if (_type == BarcodeFormat.ITF){}
		else if (_type == BarcodeFormat.MAXICODE){}
		else if (_type == BarcodeFormat.PDF_417){}
		else if (_type == BarcodeFormat.QR_CODE){}
		else if (_type == BarcodeFormat.RSS_14){}
		else if (_type == BarcodeFormat.RSS_EXPANDED){}
		else if (_type == BarcodeFormat.UPC_A)     {name = "EAN-13";}
		else if (_type == BarcodeFormat.UPC_E)     {name = "EAN-13";}
		else if (_type == BarcodeFormat.UPC_EAN_EXTENSION){}
		this.resultFormat = name;
	}
	
	//  読み取り中のQR種類名
	public String GetTypeName()
	{
		return resultFormat;
	}
	
	// Kill Camera Thread 
	private void Stop()
	{
		// thread is cleared even when stop throws, which ends the run loop, and the camera is
		// closed whether or not a thread existed.
		if(thread != null)
		{
			try
			{
				thread.stop();
			}
			catch (Exception error){}
			thread = null;
		}
		CloseCamera();
	}
	
	@Override 
	public void onClick(View _view) 
	{ 
		// A click after success or cancel leaves the result unchanged.
		if (this.result == BarCodeReader_Result_PROCESS)
		{
			Stop();
			result  = BarCodeReader_Result_CANCEL;
		}
	} 
	
	//　リーダー
	private BFBBarcodeReader reader = null;
}
