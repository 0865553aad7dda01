/*
 * Drives a camera barcode scan from Unity: the caller starts it, polls its state and result, then
 * resets it. Start builds a full-screen layout on the UI thread that holds the reader view and a
 * Cancel button, then swaps visibility so the Unity view is hidden. The getters forward to the
 * reader view and give null or 0 while no view exists. Reset hides the scanner, closes the camera
 * and removes the added views, so results must be read before it is called.
 */
package jp.co.obraria.bfb;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

public class BFBBarcodeReader
{
	//　Unity画面ビュー
	private View mainView = null;
	
	//　バーコードリーダービュー
	private BFBBarcodeReaderView mBarcodeView;
	
	//　キャンセルボタンとバー（リセットで除去する）
	private View buttonBar = null;
	private Button btn = null;
	
	//　バーコードリーダーレイアウト
	private static FrameLayout	 layout =	null;
	
	//　リーダーの表示状態
	private boolean  isVisible = false;
	/**
	 * Keeps the Unity view and the scanner in opposite states: true hides the Unity view and shows
	 * the layout and reader view, false does the reverse. Each shown view requests focus, and the
	 * reader view is asked last; its onPreviewFrame takes the focused view's bounds as the scan
	 * area.
	 */
	public  void SetVisibility(boolean _flag)
	{
		this.isVisible = _flag;
		
		// Starts from GONE and switches to VISIBLE only when the scanner is being hidden, which
		// gives the Unity view the opposite state.
		int visible = View.GONE;

		if (!this.isVisible)
		{
			visible = View.VISIBLE;
		}
		
		if (mainView != null)
		{
			mainView.setVisibility(visible);
			if (mainView.getVisibility() == View.VISIBLE)
			{
				mainView.requestFocus();
			}
		}
		
		if (this.isVisible)
		{
			visible = View.VISIBLE;
		}
		else
		{
			visible = View.GONE;
		}
		
		if (layout != null)
		{
			layout.setVisibility(visible);
			if (layout.getVisibility() == View.VISIBLE)
			{
				layout.requestFocus();
			}
		}
		
		if (mBarcodeView != null)
		{
			mBarcodeView.setVisibility(visible);
			if (mBarcodeView.getVisibility() == View.VISIBLE)
			{
				mBarcodeView.requestFocus();
			}
		}
	}
	
	//　コンストラクタ(unity画面のビュー取得)
	public BFBBarcodeReader()
	{
		//フォーカス中のビュー取得
		this.mainView = UnityPlayer.currentActivity.getCurrentFocus();
	}
	
	//　バーコードスタート処理（プラグインを使うユーザーから最初に呼び出すこと）
	public void BarCodeReader_Start()
	{
		Activity activity = UnityPlayer.currentActivity;
			
		// Views are built and attached on the UI thread, so this call returns before the reader
		// view exists, and getters called right after it may still see no view.
		activity.runOnUiThread(new Runnable() {
			public void run()
			{
				mBarcodeView = new BFBBarcodeReaderView(activity, BFBBarcodeReader.this);
				mBarcodeView.setFocusable(true);
				mBarcodeView.setFocusableInTouchMode(true);
				
				// The layout is static, so it is added to the activity only once and reused by
				// every later Start and by every instance; Reset only removes views from it.
				if(BFBBarcodeReader.layout ==  null)
				{
					BFBBarcodeReader.layout = new FrameLayout(activity);
					activity.addContentView(BFBBarcodeReader.layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					BFBBarcodeReader.layout.setFocusable(true);
					BFBBarcodeReader.layout.setFocusableInTouchMode(true);
				}
				
				BFBBarcodeReader.layout.addView(mBarcodeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
				
				buttonBar = new View(activity);
				btn = new Button(activity);
				btn.setText("Cancel");
				// Clicks on Cancel go to the reader view, which cancels only while a scan is in
				// progress.
				btn.setOnClickListener(mBarcodeView);
				BFBBarcodeReader.layout.addView(buttonBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, btn.getHeight(), Gravity.BOTTOM));
				BFBBarcodeReader.layout.addView(btn, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
				
				//ビジビリティを変更　
				SetVisibility(true);
			}
		});
	}

	//　バーコードリセット処理（バーコード読み込み結果を受け取った後に呼び出すと良い）
	public void BarCodeReader_Reset()
	{
		Activity activity = UnityPlayer.currentActivity;
		
		activity.runOnUiThread(new Runnable() {
			public void run()
			{
				// Does nothing when no scan was started or it was already reset; otherwise the
				// view is dropped, so later getters return null or 0.
				if (mBarcodeView != null)
				{	
					//ビジビリティを変更　
					SetVisibility(false);
					
					//カメラアクセスを潰す
					mBarcodeView.CloseCamera();
					
					//レイアウトから除去
					BFBBarcodeReader.layout.removeView(mBarcodeView);
					BFBBarcodeReader.layout.removeView(buttonBar);
					BFBBarcodeReader.layout.removeView(btn);
					
					//nullにする
					mBarcodeView = null;
				}
			}
		});
	}
	
	//　バーコードから取得した文字列を取得
	public String BarCodeReader_GetData()
	{
		String	result = null;

		// Null before Start, until a barcode decodes, and again after Reset.
		if (mBarcodeView != null) {result = mBarcodeView.GetData();}

		return result;
	}
	
	//　バーコードのタイプを取得
	public String 	 BarCodeReader_GetTypeName()
	{
		String result = null;
		
		// Formats without a name mapping in the reader view also give null here.
		if (mBarcodeView != null){result = mBarcodeView.GetTypeName();}

		return result;
	}

	
	//　Process確認
	public int 	BarCodeReader_IsProcess()
	{
		int	result = 0;

		// 1 while idle or scanning, 0 after success or cancel; with no view it also returns 0, the
		// same as finished.
		if (mBarcodeView != null) {result = mBarcodeView.IsProcess();}

		return result;
	}

	
	//　成功か否か
	public int 	BarCodeReader_IsSuccess()
	{
		int result = 0;

		// 1 only after a decode; a cancel or a camera that could not be opened gives 0.
		if(mBarcodeView != null){ result = mBarcodeView.IsSuccess(); }

		return result;
	}
}
