/*
 * Drives BFBBarcodeReader through Robolectric's camera and surface shadows. setUp starts Unity
 * with one back camera and starts a scan. Most tests then bring the surface up, feed one frame and
 * check the result getters, the camera's release and the reader view. The getters report success
 * and progress as ints, 1 for true and 0 for false, and give null data and type name until a code
 * is read. Landscape is the default screen orientation, and one test runs in portrait.
 */
package jp.co.obraria.bfb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import example.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class BFBBarcodeReaderTest
{
	/**
	 * Every test reuses this image; Phone.focusAndShoot centres it in the frame's Y plane.
	 */
	private static final BitMatrix CODE_128 = new Code128Writer().encode("BFB-0042", BarcodeFormat.CODE_128, 200, 60);

	private BFBBarcodeReader reader;

	@Before
	public void setUp()
	{
		// The reader's layout is static: each test plays a new app process.
		ReflectionHelpers.setStaticField(BFBBarcodeReader.class, "layout", null);
		Phone.startUnity();
		// Camera info only has to be added before the surface comes up, which is when the reader
		// looks for a back camera.
		Phone.backCameras(1);
		reader = new BFBBarcodeReader();
		reader.BarCodeReader_Start();
	}

	private View readerView()
	{
		return ReflectionHelpers.getField(reader, "mBarcodeView");
	}

	@Test
	public void scanReadsACode128Barcode() throws Exception
	{
		Camera camera = Phone.surfaceReady(reader);
		assertTrue(shadowOf(camera).isPreviewing());
		Phone.focusAndShoot(camera, CODE_128);

		assertEquals("BFB-0042", reader.BarCodeReader_GetData());
		assertEquals("CODE-128", reader.BarCodeReader_GetTypeName());
		assertEquals(1, reader.BarCodeReader_IsSuccess());
		assertEquals(0, reader.BarCodeReader_IsProcess());
		// A successful read ends the scan: the camera is released and the view is hidden.
		assertTrue(shadowOf(camera).isReleased());
		assertEquals(View.GONE, readerView().getVisibility());
	}

	@Test
	@Config(qualifiers = "port")
	public void scanInPortraitReadsTheBarcode() throws Exception
	{
		// The reader must decode the same frame when the screen is in portrait.
		Phone.focusAndShoot(Phone.surfaceReady(reader), CODE_128);

		assertEquals("BFB-0042", reader.BarCodeReader_GetData());
	}

	@Test
	public void withoutACameraTheScanEnds()
	{
		ShadowCamera.clearCameraInfo();
		// With no camera info, the view opens no camera, so its myCamera field stays null and the
		// scan ends without success.
		assertNull(Phone.surfaceReady(reader));

		assertEquals(0, reader.BarCodeReader_IsProcess());
		assertEquals(0, reader.BarCodeReader_IsSuccess());
	}

	@Test
	public void theCameraIsReleasedWhileTheSurfaceIsGoneAndOpenedAgainWhenItComesBack() throws Exception
	{
		Camera first = Phone.surfaceReady(reader);
		BFBBarcodeReaderView view = (BFBBarcodeReaderView) readerView();
		// Calls the view's surface callback directly, as the system does when the surface goes
		// away.
		view.surfaceDestroyed(view.getHolder());
		assertTrue(shadowOf(first).isReleased());

		// surfaceReady runs the create and change callbacks again, so the view opens a new camera
		// and can still read.
		Phone.focusAndShoot(Phone.surfaceReady(reader), CODE_128);
		assertEquals("BFB-0042", reader.BarCodeReader_GetData());
	}

	@Test
	public void aFrameWithoutABarcodeStaysInProcess() throws Exception
	{
		Camera camera = Phone.surfaceReady(reader);
		// An all-white frame decodes to nothing, so the scan keeps going and the camera stays open
		// for the next frame.
		Phone.focusAndShoot(camera, null);

		assertNull(reader.BarCodeReader_GetData());
		assertEquals(1, reader.BarCodeReader_IsProcess());
		assertEquals(0, reader.BarCodeReader_IsSuccess());
		assertFalse(shadowOf(camera).isReleased());
	}

	@Test
	public void cancelStopsTheScan()
	{
		Camera camera = Phone.surfaceReady(reader);
		ViewGroup layout = (ViewGroup) readerView().getParent();
		// The cancel control is the last child of the reader view's parent layout.
		layout.getChildAt(layout.getChildCount() - 1).performClick();

		assertEquals(0, reader.BarCodeReader_IsProcess());
		assertEquals(0, reader.BarCodeReader_IsSuccess());
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void resetRemovesTheReader() throws Exception
	{
		Phone.focusAndShoot(Phone.surfaceReady(reader), CODE_128);
		View view = readerView();

		reader.BarCodeReader_Reset();
		assertNull(view.getParent());
		assertNull(reader.BarCodeReader_GetData());
		assertNull(reader.BarCodeReader_GetTypeName());
		assertEquals(0, reader.BarCodeReader_IsSuccess());
		assertEquals(0, reader.BarCodeReader_IsProcess());
		// A second Reset on a reader that is already reset must not throw.
		reader.BarCodeReader_Reset();
	}

	@Test
	public void withTwoBackCamerasOnlyOneIsOpenedAndReleased() throws Exception
	{
		// backCameras(2) adds id 0 again and adds id 1, so two back cameras exist and the reader
		// must open only id 0.
		Phone.backCameras(2);
		Camera camera = Phone.surfaceReady(reader);
		Phone.focusAndShoot(camera, CODE_128);

		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		assertTrue(shadowOf(camera).isReleased());
	}
}
