package norvevik;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives the program's windows from a test. Modal dialogs are opened on the event thread with
 * open() or click(), then found with waitWindow() and filled and closed from the test thread.
 */
public final class Gui
{
	private Gui() {}

	/** Starts the program as its jar does; a fresh start first removes the saved data. */
	public static CNorvevik start(boolean bFresh) throws Exception
	{
		// Closes windows from an earlier start so waitWindow cannot return a stale frame.
		closeAll();
		if (bFresh)
			new File("norvevik.sez").delete();
		CVinoMain.main(new String[0]);
		// main can return before the frame shows, so the frame is waited for.
		return waitWindow(CNorvevik.class);
	}

	public static void closeAll() throws Exception
	{
		edt(() -> { for (Window w : Window.getWindows()) w.dispose(); return null; });
	}

	public static <T> T edt(Callable<T> c) throws Exception
	{
		FutureTask<T> f = new FutureTask<>(c);
		SwingUtilities.invokeAndWait(f);
		// get rethrows a failure of c wrapped in an ExecutionException.
		return f.get();
	}

	/** Runs c on the event thread without waiting, for a call that blocks in a modal dialog. */
	public static <T> FutureTask<T> open(Callable<T> c)
	{
		FutureTask<T> f = new FutureTask<>(c);
		// invokeLater is used because invokeAndWait would block the test until the modal dialog
		// closed.
		SwingUtilities.invokeLater(f);
		return f;
	}

	public static void click(Object oButton)
	{
		// invokeLater is used because the click may open a modal dialog that blocks until it is
		// answered.
		SwingUtilities.invokeLater(((AbstractButton)oButton)::doClick);
	}

	/** Clicks the button of window w and waits until w has closed. */
	public static void clickClose(Window w, String sButton) throws Exception
	{
		click(get(w, sButton));
		waitClosed(w);
	}

	public static void waitClosed(Window w) throws Exception
	{
		long lEnd = System.currentTimeMillis() + 10000;
		while (w.isShowing() && System.currentTimeMillis() < lEnd)
			Thread.sleep(20);
		if (w.isShowing())
			throw new AssertionError(w.getClass().getSimpleName() + " did not close");
		// lets the event thread finish the handler that opened w
		edt(() -> null);
	}

	public static <T extends Window> T waitWindow(Class<T> c) throws Exception
	{
		long lEnd = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < lEnd) {
			for (Window w : Window.getWindows())
				if (c.isInstance(w) && w.isShowing())
					return c.cast(w);
			Thread.sleep(20);
		}
		throw new AssertionError("no " + c.getSimpleName() + " shown");
	}

	/** Waits for a message box, presses its button with the text sButton and returns the message. */
	public static String answer(String sButton) throws Exception
	{
		long lEnd = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < lEnd) {
			for (Window w : Window.getWindows()) {
				JOptionPane p = w.isShowing() ? (JOptionPane)find(w, JOptionPane.class, null) : null;
				if (p != null) {
					String sMessage = String.valueOf(p.getMessage());
					click(find(p, AbstractButton.class, sButton));
					waitClosed(w);
					return sMessage;
				}
			}
			Thread.sleep(20);
		}
		throw new AssertionError("no message box shown");
	}

	private static Component find(Container oParent, Class<?> c, String sText)
	{
		for (Component o : oParent.getComponents()) {
			// With sText set, every match is cast to AbstractButton. With sText null, any instance
			// of c matches.
			if (c.isInstance(o) && (sText == null || sText.equals(((AbstractButton)o).getText())))
				return o;
			if (o instanceof Container) {
				Component oFound = find((Container)o, c, sText);
				if (oFound != null)
					return oFound;
			}
		}
		return null;
	}

	/** A field of o by name, whatever its access, as the tests reach into the dialogs. */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object o, String sName) throws Exception
	{
		// getDeclaredField sees only one class, so superclasses are searched in turn.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(sName);
				f.setAccessible(true);
				return (T)f.get(o);
			}
			catch (NoSuchFieldException ex) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(sName);
	}

	/** Types the texts into the named text fields of o: name, text, name, text, ... */
	public static void type(Object o, String... aNameText) throws Exception
	{
		// Arguments come in name/text pairs. An odd count throws on the last name.
		for (int i = 0; i < aNameText.length; i += 2) {
			JTextComponent tf = get(o, aNameText[i]);
			String sText = aNameText[i + 1];
			edt(() -> { tf.setText(sText); return null; });
		}
	}
}
