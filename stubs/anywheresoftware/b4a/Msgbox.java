// Stand-in for the B4A runtime: the modal dialog that waits for its answer by running the main looper.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog current;

	/** Closes the dialog that is waiting, so that its wait ends. */
	public static void dismiss(boolean closeDialog) {
		if (current != null && closeDialog) {
			isDismissing = true;
			current.dismiss();
		}
	}

	/** Shows the dialog and runs the looper's messages until done() says the answer is in. */
	public static void waitFor(Dialog dialog, java.util.concurrent.Callable<Boolean> done) {
		Dialog previous = current;
		current = dialog;
		dialog.show();
		try {
			while (!done.call() && dialog.isShowing())
				runOne(true);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			current = previous;
		}
	}

	/** Runs the messages that are due now. */
	public static void runDue() {
		try {
			for (int i = 0; i < 100 && runOne(false); i++)
				;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static boolean runOne(boolean block) throws Exception {
		MessageQueue queue = Looper.myQueue();
		if (!block) {
			Field head = MessageQueue.class.getDeclaredField("mMessages");
			head.setAccessible(true);
			Message m = (Message) head.get(queue);
			if (m == null || m.getTarget() == null || m.getWhen() > SystemClock.uptimeMillis())
				return false;
		}
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		Message m = (Message) next.invoke(queue);
		if (m == null)
			return false;
		m.getTarget().dispatchMessage(m);
		return true;
	}
}
