// Stand-in for the B4A runtime: the keywords that the modules call (dialogs, activities, bitmaps, constants).
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final String QUOTE = "\"";
	/**
	 * Density stays 1 unless code sets it, so DipToCurrent gives back the length unchanged, while
	 * in B4A Density is the device scale (DPI / 160), so 10dip is 20 pixels on a 320 DPI screen.
	 */
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static ProgressDialog progressDialog;

	public static class KeyCodes {
		public static final int KEYCODE_BACK = 4;
	}

	public static class Colors {
		public static final int Transparent = 0;
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;
		public static final int Blue = 0xFF0000FF;
	}

	public static class Gravity {
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	/** Starts an activity given as its class, or an intent. */
	public static void StartActivity(BA mine, Object activity) {
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(mine.context, (Class<?>) activity);
		Context context = mine.activity != null ? mine.activity : mine.context;
		if (mine.activity == null)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	/** Shows a modal dialog and returns the DialogResponse of the button pressed. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] result = {DialogResponse.CANCEL, 0};
		DialogInterface.OnClickListener listener = (dialog, which) -> {
			result[0] = which;
			result[1] = 1;
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(true);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		Msgbox.waitFor(builder.create(), () -> result[1] == 1);
		return result[0];
	}

	/** Runs the messages already due, so that dialogs draw and posted events run. */
	public static void DoEvents() {
		Msgbox.runDue();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.context, "", text, true);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percentage / 100);
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new java.util.ArrayList<Object>(java.util.Arrays.asList(array)));
		return list;
	}
}
